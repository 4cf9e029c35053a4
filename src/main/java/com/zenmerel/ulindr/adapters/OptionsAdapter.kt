/*
 * Lists SettingsData options, giving each holder a position flag; setSelected marks the items
 * whose ids appear in a given list.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.SettingsData

class OptionsAdapter(data: List<SettingsData>, listener: IAdapterListener<SettingsData>)
    :BaseRecyclerViewAdapter<List<SettingsData>, SettingsData, IAdapterListener<SettingsData>, OptionsDataHolder>(data, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsDataHolder =
        OptionsDataHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_option, parent, false))

    override fun bind(item: SettingsData, holder: OptionsDataHolder, position: Int) {
        // The flag is -1 for the first row, 1 for the last row and 0 otherwise, so a one-item list
        // gets -1.
        holder.bind(item,listener,if(position==0) -1 else if(position==data.size-1) 1 else 0)
    }

    /**
     * Resets every item, then selects each one whose id matches an entry; a null list leaves all
     * items unselected before the full redraw.
     */
    fun setSelected(selected: List<SettingsData>?) {
        data.forEach {
            it.isSelected=false
            selected?.forEach { w->
                if (w.id==it.id)it.isSelected = true
            } ?: run { it.isSelected=false }
        }

        notifyDataSetChanged()
    }


}
