/*
 * Inflates interest rows from layout_item_profile_interest as ProfileInterestHolder instances, and
 * lets callers swap the whole list at once.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Interested

class ProfileInterestAdapter(data: List<Interested>, listener: IAdapterListener<Interested>) :
    BaseRecyclerViewAdapter<List<Interested>, Interested, IAdapterListener<Interested>, ProfileInterestHolder>(
        data, listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileInterestHolder {
        return ProfileInterestHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_profile_interest, parent, false
            )
        )
    }

    /**
     * Replaces the list and redraws every row, since notifyDataSetChanged gives no detail of what
     * changed.
     */
    fun renew(data: List<Interested>) {
        this.data = data
        notifyDataSetChanged()
    }
}
