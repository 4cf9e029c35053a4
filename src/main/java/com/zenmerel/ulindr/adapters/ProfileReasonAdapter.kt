/*
 * Shows Reason rows through ProfileReasonDataHolder and marks as selected the reasons whose id
 * matches one chosen reason.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Reason

class ProfileReasonAdapter(data: List<Reason>, listener: IAdapterListener<Reason>) :
    BaseRecyclerViewAdapter<List<Reason>, Reason, IAdapterListener<Reason>, ProfileReasonDataHolder>(
        data, listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileReasonDataHolder {
        return ProfileReasonDataHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_reason_profile, parent, false
            )
        )
    }

    /**
     * Resets every reason, then selects those whose id equals selected.id. Passing null leaves
     * nothing selected, and each call redraws all rows.
     */
    fun setSelected(selected: Reason?) {
        this.data.forEach {
            it.isSelected = false
            if (selected != null && selected.id == it.id)
                it.isSelected = true
        }
        notifyDataSetChanged()
    }
}
