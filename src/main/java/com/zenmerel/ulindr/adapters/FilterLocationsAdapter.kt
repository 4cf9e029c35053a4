/*
 * Lists countries for the location filter and keeps an optional list of selected cities that every
 * row receives at bind time, so FilterLocationsHolder can add a per-country count to each name.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.CountryDataChecked
import com.zenmerel.ulindr.beans.ProvinceDataChecked

class FilterLocationsAdapter(
    var locations: MutableList<ProvinceDataChecked>? = null,
    data: MutableList<CountryDataChecked>,
    listener: IAdapterListener<CountryDataChecked>
) :
    BaseRecyclerViewAdapter<MutableList<CountryDataChecked>, CountryDataChecked, IAdapterListener<CountryDataChecked>, FilterLocationsHolder>(
        data,
        listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterLocationsHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_filter_location_city, parent, false)
        return FilterLocationsHolder(v)
    }

    override fun bind(
        item: CountryDataChecked,
        holder: FilterLocationsHolder,
        position: Int
    ) {
        // Passes locations as the holder's extra argument; null makes every row show the bare
        // country name.
        holder.bind(item, listener, locations)
    }

    fun setCities(locations: MutableList<ProvinceDataChecked>) {
        this.locations = locations
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows so the counts disappear.
     */
    fun removeCities() {
        locations = null
        notifyDataSetChanged()
    }

}
