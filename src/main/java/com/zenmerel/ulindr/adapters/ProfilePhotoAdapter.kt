/*
 * Shows profile photo strings in ProfilePhotoHolder rows, and every holder shares one Glide
 * RequestManager created from the fragment.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenmerel.ulindr.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class ProfilePhotoAdapter(fragment: Fragment, data: List<String>, listener: IAdapterListener<String>) :
    BaseRecyclerViewAdapter<List<String>, String, IAdapterListener<String>, ProfilePhotoHolder>(
        data, listener
    ) {

    /**
     * Glide.with(fragment) ties image loads to the fragment's lifecycle. It is created once and
     * handed to each holder rather than looked up per row.
     */
    private val requestManager: RequestManager = Glide.with(fragment)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePhotoHolder {
        return ProfilePhotoHolder(
            requestManager,
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_profile_photo, parent, false
            )
        )
    }

    /**
     * Replaces the list wholesale and redraws all rows.
     */
    fun renew(data: List<String>) {
        this.data = data
        notifyDataSetChanged()
    }
}
