/*
 * Backs the day filter list with single selection: rows are bound by FilterDaysHolder, setChecked
 * keeps at most one day checked, and getDay reads it back.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.DaysChecked

class FilterDaysAdapter(
    data: MutableList<DaysChecked>,
    listener: IAdapterListener<DaysChecked>
) :
    BaseRecyclerViewAdapter<MutableList<DaysChecked>, DaysChecked, IAdapterListener<DaysChecked>, FilterDaysHolder>(
        data,
        listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDaysHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_filter_location, parent, false)
        return FilterDaysHolder(v)
    }

    override fun bind(
        item: DaysChecked,
        holder: FilterDaysHolder,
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

    /**
     * The matching id flips and every other row clears: with day 2 checked, passing id 2 leaves
     * none checked, while passing id 3 leaves only 3.
     */
    fun setChecked(value: DaysChecked) {
        data.forEach {
            if(value.id == it.id)
                it.checked = !it.checked
            else it.checked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first checked day, or null when none is.
     */
    fun getDay(): DaysChecked? = data.find { it.checked }
}
