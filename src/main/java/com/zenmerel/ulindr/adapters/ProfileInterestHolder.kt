package com.zenmerel.ulindr.adapters

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Interested
import com.zenmerel.ulindr.utils.getInterestWidth

class ProfileInterestHolder(itemView: View) :
    BaseViewHolder<Interested, IAdapterListener<Interested>>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.item_name)
    private val progress: View = itemView.findViewById(R.id.item_progress)
    override fun bindModel(model: Interested) {
        name.text = model.name
        // The Activity is null when the view's context is not one. getInterestWidth turns
        // model.value into the bar's pixel width.
        progress.layoutParams.width = getInterestWidth(itemView.context as? Activity,
            model.value
        )
    }
}
