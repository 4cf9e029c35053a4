/*
 * Lists Credit items with two row layouts: the first position inflates the buy layout and every
 * other position the plain one, both bound by the same BalanceHolder.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Credit

class BalanceAdapter(data: List<Credit>, listener: IAdapterListener<Credit>) :
    BaseRecyclerViewAdapter<List<Credit>, Credit, IAdapterListener<Credit>, BalanceHolder>(data, listener) {

    /**
     * Both layouts must contain the ids BalanceHolder looks up, or its non-null fields fail on
     * creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceHolder {
        return BalanceHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    ITEM_BUY -> R.layout.layout_item_balance_buy
                    else -> R.layout.layout_item_balance
                }, parent, false
            )
        )
    }

    /**
     * Depends only on position, so after reordering data the buy layout still goes to whatever
     * item is first.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> ITEM_BUY
        else -> ITEM_GET
    }

    companion object {
        private const val ITEM_BUY = 0
        private const val ITEM_GET = 1
    }
}
