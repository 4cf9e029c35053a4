/*
 * Lists User rows for the stat screen with one layout per row. Images load through a single Glide
 * RequestManager, created from the owning fragment and handed to each StatHolder.
 */
package com.zenmerel.ulindr.main.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.BaseRecyclerViewAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.beans.User
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class StatAdapter(fragment: Fragment, data: List<User>, listener: IAdapterListener<User>) :
    BaseRecyclerViewAdapter<List<User>, User, IAdapterListener<User>, StatHolder>(data, listener) {

    private val requestManager: RequestManager

    init {
        // Glide.with(fragment) ties image requests to the fragment's lifecycle, so loads pause and
        // stop with it.
        requestManager = Glide.with(fragment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatHolder =
        StatHolder(
            requestManager, LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_stat,
                parent, false
            )
        )

    override fun onViewRecycled(holder: StatHolder) {
        // Clearing the recycled holder's image cancels its pending load, so a late result cannot
        // land on a reused row.
        requestManager.clear(holder.image)
        super.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: StatHolder) {
        super.onViewAttachedToWindow(holder)
        // Forwarding attach and detach lets each holder react while it is on screen.
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: StatHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

}
