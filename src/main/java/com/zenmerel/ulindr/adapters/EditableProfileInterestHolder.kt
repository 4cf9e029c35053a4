/*
 * Shows one interest as a slider and, when editing is on, writes the user's slider moves back into
 * the bound model.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Interested
import com.google.android.material.slider.Slider
import kotlin.math.round

class EditableProfileInterestHolder(itemView: View) : BaseViewHolder<Interested, IAdapterListener<Interested>>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.item_name)
    private val bar: Slider = itemView.findViewById(R.id.item_bar)

    override fun bindModel(model: Interested) {
        val isEditable = args as? Boolean ?: false
        name.text = model.name
        // Model values are on a tenths scale: 7 gives 0.7, and 12 is capped at 1.
        bar.value = (model.value.toFloat() / 10).let { if (it < 1) it else 1f }
        bar.isEnabled = isEditable
        // drop listeners of a previous binding so they don't write into other models
        bar.clearOnChangeListeners()
        // Only user moves while editable write back, rounding to the nearest tenth: 0.73 becomes
        // 7.
        bar.addOnChangeListener { _, value, fromUser -> if (isEditable && fromUser) model.value = round(value * 10).toInt() }
    }
}
