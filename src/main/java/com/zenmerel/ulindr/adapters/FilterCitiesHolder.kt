/*
 * Binds one province row to a CheckableTextView and writes taps back into the model before telling
 * the listener.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ProvinceDataChecked
import com.zenmerel.ulindr.loginregister.CheckableTextView

class FilterCitiesHolder(itemView: View) :
    BaseViewHolder<ProvinceDataChecked, IAdapterListener<ProvinceDataChecked>>(itemView) {

    private val name: CheckableTextView = itemView.findViewById(R.id.locationName)
    private var binding = false

    override fun bindModel(model: ProvinceDataChecked) {
        binding = true
        val city = model.location
        name.text = city
        name.isChecked = model.checked
        binding = false
        // A tap toggles the view, then copies its state into model.checked, so the listener
        // already sees the new flag.
        name.setOnClickListener {
            if(!binding) {
                name.toggle()
                model.checked = name.isChecked
                clickListener.onItemClick(model)
            }
        }
    }
}
