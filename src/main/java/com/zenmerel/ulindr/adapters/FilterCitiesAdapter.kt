/*
 * Backs the city filter list: each province row is bound by FilterCitiesHolder, and the bulk
 * methods set the checked flag on the shared list items and then redraw, so getCities reads
 * whatever holders and bulk calls last set.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.ProvinceDataChecked

class FilterCitiesAdapter(
    data: MutableList<ProvinceDataChecked>,
    listener: IAdapterListener<ProvinceDataChecked>
) :
    BaseRecyclerViewAdapter<MutableList<ProvinceDataChecked>, ProvinceDataChecked, IAdapterListener<ProvinceDataChecked>, FilterCitiesHolder>(
        data,
        listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCitiesHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_filter_location, parent, false)
        return FilterCitiesHolder(v)
    }

    override fun bind(
        item: ProvinceDataChecked,
        holder: FilterCitiesHolder,
        position: Int
    ) {
        holder.bind(item, listener, position)
    }

    fun clearChecked() {
        data.forEach {
            it.checked = false
        }
        notifyDataSetChanged()
    }

    fun setChecked() {
        data.forEach {
            it.checked = true
        }
        notifyDataSetChanged()
    }

    /**
     * On an empty list the index error is caught and item 0 is still notified.
     */
    fun setHeadUnChecked() {
        try {
            data[0].checked = false
        } catch (err: Exception) {
        }
        notifyItemChanged(0)
    }

    /**
     * Head rows never count: a checked head and A plus an unchecked B give [A].
     */
    fun getCities() =
        data.filter { it.checked && !it.head }.toMutableList()
}
