/*
 * Shows a list of billing SkuDetails as purchase rows. It inflates layout_item_purchase for each
 * holder and hands each item, with the shared listener, to the holder's bind. It also forwards
 * window attach and detach to the holder, so each row's own lifecycle starts and stops as the row
 * enters and leaves the window.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.billingclient.api.SkuDetails
import com.zenmerel.ulindr.R

class SkuDetailsAdapter(data: List<SkuDetails>, listener: IAdapterListener<SkuDetails>) :
    BaseRecyclerViewAdapter<List<SkuDetails>, SkuDetails, IAdapterListener<SkuDetails>, SkuDetailsHolder>(
        data,
        listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuDetailsHolder =
        SkuDetailsHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_purchase, parent, false))

    override fun bind(item: SkuDetails, holder: SkuDetailsHolder, position: Int) {
        holder.bind(item, listener, position)
    }

    override fun onViewAttachedToWindow(holder: SkuDetailsHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: SkuDetailsHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }
}
