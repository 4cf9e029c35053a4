/*
 * Lists ProvinceData rows in a RecyclerView. Each row inflates layout_item_location into a
 * LocationHolder, and bind passes the item, the shared listener and the row position to that
 * holder.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ProvinceData

class LocationAdapter(data: List<ProvinceData>, listener: IAdapterListener<ProvinceData>)
    : BaseRecyclerViewAdapter<List<ProvinceData>, ProvinceData, IAdapterListener<ProvinceData>, LocationHolder>(data, listener) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationHolder =
        LocationHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_location, parent, false))

    override fun bind(item: ProvinceData, holder: LocationHolder, position: Int) {
        holder.bind(item, listener, position)
    }
}
