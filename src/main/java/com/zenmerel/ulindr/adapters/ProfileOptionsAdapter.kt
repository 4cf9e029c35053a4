/*
 * Lists SettingsData options in ProfileOptionsDataHolder rows, passes each row a position flag,
 * and can mark a set of options as selected by matching ids.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.SettingsData

class ProfileOptionsAdapter(data: List<SettingsData>, listener: IAdapterListener<SettingsData>) :
    BaseRecyclerViewAdapter<List<SettingsData>, SettingsData, IAdapterListener<SettingsData>, ProfileOptionsDataHolder>(
        data, listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileOptionsDataHolder {
        return ProfileOptionsDataHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_option_profile,
                parent, false
            )
        )
    }

    override fun bind(item: SettingsData, holder: ProfileOptionsDataHolder, position: Int) {
        // The flag is -1 for the first row, 1 for the last row and 0 otherwise. With three items,
        // positions 0, 1 and 2 give -1, 0 and 1. A single item gets -1 because the first test
        // wins.
        holder.bind(item, listener, if (position == 0) -1 else if (position == data.size - 1) 1 else 0)
    }

    /**
     * Clears every option, then re-selects any option whose id appears in selected. Null leaves
     * nothing selected, and ids absent from data are ignored.
     */
    fun setSelected(selected: List<SettingsData>?) {
        this.data.forEach { option ->
            option.isSelected = false
            selected?.forEach { item ->
                if (item.id == option.id)
                    option.isSelected = true
            }
        }
        notifyDataSetChanged()
    }
}
