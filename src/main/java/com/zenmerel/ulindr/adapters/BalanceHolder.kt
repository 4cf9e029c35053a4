/*
 * Fills a credit row from a Credit model and forwards button taps to the adapter listener.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Credit

class BalanceHolder(itemView: View) : BaseViewHolder<Credit, IAdapterListener<Credit>>(itemView) {
    private val credit: TextView = itemView.findViewById(R.id.credit)
    private val name: TextView = itemView.findViewById(R.id.item_name)
    private val desc: TextView = itemView.findViewById(R.id.item_desc)
    private val btn: TextView = itemView.findViewById(R.id.button)

    override fun bindModel(model: Credit) {
        credit.text = model.credits.toString()
        name.text = model.title
        desc.text = model.description
        btn.text = model.button
        // The listener is reset on each bind, so a recycled row reports the model it currently
        // shows.
        btn.setOnClickListener { clickListener.onItemClick(model) }
        // Items whose code equals FIX get no button; visibility is set on every bind so a recycled
        // row shows it again for other codes.
        btn.visibility = if (model.code == FIX) View.GONE else View.VISIBLE
    }

    private companion object {
        const val FIX = "REPORT_FAKE_USERS"
    }
}
