package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.SettingsData
import com.google.android.material.slider.Slider
import kotlin.math.round

/**
 * One interest of the registration step: its name and a slider for how much it interests the
 * person, kept in model.value on the 0–10 scale that RegisterViewModel.saveInterested sends.
 */
class InterestHolder(itemView: View) : BaseViewHolder<SettingsData, IAdapterListener<SettingsData>>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.item_name)
    private val bar: Slider = itemView.findViewById(R.id.item_bar)
    private val topSpace: View = itemView.findViewById(R.id.top_edge)
    private val bottomSpace: View = itemView.findViewById(R.id.bottom_edge)

    override fun bindModel(model: SettingsData) {
        // args: -1 first item, 0 middle item, 1 last item
        val edge = args as? Int
        topSpace.visibility = if (edge == -1) View.VISIBLE else View.GONE
        bottomSpace.visibility = if (edge == 1) View.VISIBLE else View.GONE
        name.text = model.description
        // drop listeners of a previous binding so they don't write into other models
        bar.clearOnChangeListeners()
        bar.value = ((model.value ?: 0f) / 10).coerceIn(0f, 1f)
        bar.addOnChangeListener { _, value, fromUser -> if (fromUser) model.value = round(value * 10) }
    }
}
