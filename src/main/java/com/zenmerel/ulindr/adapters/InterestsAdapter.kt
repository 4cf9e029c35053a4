/*
 * Shows a list of SettingsData as interest rows and tells each row whether it is first, last or in
 * between.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.SettingsData

class InterestsAdapter(data: List<SettingsData>, listener: IAdapterListener<SettingsData>) : BaseRecyclerViewAdapter<List<SettingsData> , SettingsData, IAdapterListener<SettingsData>, InterestHolder>(data, listener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestHolder {
        return InterestHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_interest, parent, false))
    }

    override fun bind(item: SettingsData, holder: InterestHolder, position: Int) {
        // The first row gets -1, the last gets 1 and all others get 0; in a one-item list the
        // first check wins, so that row gets -1.
        holder.bind(item, listener, when {
            position == 0 -> -1
            position == data.size-1 -> 1
            else -> 0
        })
    }
}
