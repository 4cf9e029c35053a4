/*
 * Shows Interested items as sliders whose editability follows the adapter-wide editMode. renew
 * swaps the list and updateMode toggles editing, and each redraws every row.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Interested

class EditableProfileInterestAdapter(
    private var editMode: Boolean,
    data: List<Interested>,
    listener: IAdapterListener<Interested>
) : BaseRecyclerViewAdapter<List<Interested>, Interested, IAdapterListener<Interested>, EditableProfileInterestHolder>(
    data, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableProfileInterestHolder = EditableProfileInterestHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_item_profile_interest_editable, parent, false)
    )

    /**
     * Passes editMode as the holder's args instead of the position the base adapter would send.
     */
    override fun bind(item: Interested, holder: EditableProfileInterestHolder, position: Int) {
        holder.bind(item, listener, editMode)
    }

    /**
     * Redraws every row via notifyDataSetChanged, as no item-level diff is computed.
     */
    fun renew(data: List<Interested>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun updateMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }
}
