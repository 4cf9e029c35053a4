/*
 * Labels a country row with the count of selected cities in that country and passes name taps to
 * the listener.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.CountryDataChecked
import com.zenmerel.ulindr.beans.ProvinceDataChecked

class FilterLocationsHolder(itemView: View) :
    BaseViewHolder<CountryDataChecked, IAdapterListener<CountryDataChecked>>(itemView) {

    private val name: TextView = itemView.findViewById(R.id.locationName)

    override fun bindModel(model: CountryDataChecked) {
        // args carries the currently selected cities
        val citiesSelected = args as? MutableList<*> ?: mutableListOf<Any>()
        // Only the first element's type is tested; filterIsInstance drops other items.
        val nameText = if (citiesSelected.isNotEmpty() && citiesSelected[0] is ProvinceDataChecked) {
            val citiesSelectedForCountry = citiesSelected.filterIsInstance<ProvinceDataChecked>().filter { it.country == model.country }
            val selectedSize = citiesSelectedForCountry.size
            // Two matches for France give France (2 plus the selected-cities text); none gives the
            // plain name.
            if(selectedSize > 0) {
                "${model.country} ($selectedSize ${itemView.context.getString(R.string.filters_city_selected)})"
            } else model.country
        } else model.country

        name.text = nameText
        name.setOnClickListener {
            clickListener.onItemClick(model)
        }
    }
}
