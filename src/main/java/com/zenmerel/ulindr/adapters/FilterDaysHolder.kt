/*
 * Shows a day name with its checked state and, on tap, toggles the view and stores the result in
 * the model.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.DaysChecked
import com.zenmerel.ulindr.loginregister.CheckableTextView

class FilterDaysHolder(itemView: View) :
    BaseViewHolder<DaysChecked, IAdapterListener<DaysChecked>>(itemView) {

    private val name: CheckableTextView = itemView.findViewById(R.id.locationName)
    private var binding = false

    override fun bindModel(model: DaysChecked) {
        binding = true
        val day = model.name
        name.text = day
        name.isChecked = model.checked
        binding = false
        name.setOnClickListener {
            if(!binding) {
                name.toggle()
                model.checked = name.isChecked
                // The listener gets the same model object, already holding the new checked value.
                clickListener.onItemClick(model)
            }
        }
    }
}
