package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ProvinceData

/**
 * bind reads selected at bind time, so after reassigning it the adapter must be notified before
 * rows show the new check.
 */
class LocationCityAdapter(var selected: ProvinceData?,
                          data: List<ProvinceData>, listener: IAdapterListener<ProvinceData>)
    : BaseRecyclerViewAdapter<List<ProvinceData>, ProvinceData, IAdapterListener<ProvinceData>, LocationCityHolder>(data, listener) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationCityHolder =
        LocationCityHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_city, parent, false))

    override fun bind(item: ProvinceData, holder: LocationCityHolder, position: Int) {
        // The current selection goes to the holder as args; the row whose id matches it is shown
        // checked.
        holder.bind(item, listener, selected)
    }
}
