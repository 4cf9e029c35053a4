/*
 * Feeds a paged list of grid items into a RecyclerView and creates a profile, ad or pack holder
 * for each item type. Items are diffed and given stable ids by user id, so views for the same user
 * can be kept when pages reload. Attach, detach and recycle events are forwarded to the holders.
 * This lets each GirlHolder start and stop its own lifecycle, and lets Glide cancel image loads on
 * reused views. One fragment-bound Glide RequestManager is shared by all profile holders.
 */
package com.zenmerel.ulindr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.ItemType
import com.zenmerel.ulindr.beans.User
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GirlsPagedAdapter (val fragment: Fragment, val listener: IAdapterListener<GirlAdapterItem>) :  PagedListAdapter<GirlAdapterItem, AdapterHolder>(
    DIFF_CALLBACK
) {

    companion object {
        const val GIRL = 0
        const val PACK = 1
        const val AD = 2


        private val DIFF_CALLBACK: DiffUtil.ItemCallback<GirlAdapterItem> =
            object : DiffUtil.ItemCallback<GirlAdapterItem>(){

                override fun areItemsTheSame(
                    oldItem: GirlAdapterItem,
                    newItem: GirlAdapterItem
                ): Boolean {

                    // Items match by user id, so two items without a User payload both yield null
                    // and count as the same item.
                    return (oldItem.payload as? User)?.iduser == (newItem.payload as? User)?.iduser
                }

                override fun areContentsTheSame(
                    oldItem: GirlAdapterItem,
                    newItem: GirlAdapterItem
                ): Boolean {
                    // Relies on User's equals; two items with non-User payloads compare as equal.
                    return (oldItem.payload as? User) == (newItem.payload as? User)
                }

            }
    }

    private  var glide : RequestManager


    init {
        glide = Glide.with(fragment)
        // With stable ids, RecyclerView identifies items by the values from getItemId instead of
        // by position alone.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, such as paging placeholders, and any type other than GIRL or AD map to PACK.
        return  when (getItem(position)?.type) {
            ItemType.GIRL-> GIRL
            ItemType.AD-> AD
            else -> PACK
        }
    }

    override fun getItemId(position: Int): Long {

        // Returns the user id. Non-user items and users with a null id get a negative id derived from the position.
        return  if (getItem(position)?.payload is User) (getItem(position)?.payload as User).iduser?.toLong()?:-(position + 2L) else -(position + 2L)

    }

    override fun onBindViewHolder(holder: AdapterHolder, position: Int) {

        // AD items and null placeholders are only cleared, and any exception while binding also
        // falls back to clear, so a failed bind leaves a blank card.
        try {
            val item = getItem(position);
            if (item!=null) {
                if (item.type == ItemType.AD) {
                    holder.clear()
                } else {
                    holder.bind(item, listener, position)
                }
            }
            else {
                holder.clear()
            }

        }
        catch (ex: Exception) {
            holder.clear()
        }


    }

    override fun onViewAttachedToWindow(holder: AdapterHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewRecycled(holder: AdapterHolder) {
        holder.image?.apply {
            // Cancels any pending Glide load into this view, so a late image cannot land in the
            // reused holder.
            glide.clear(this)
        }

        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: AdapterHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterHolder {

        return  when (viewType) {
            // The literal view types 0 and 2 match GIRL and AD; every other value creates a
            // PackHolder.
            0 -> GirlHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_girl_grid, parent, false), glide)
            2 -> AddHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_ad, parent, false))
            else -> PackHolder((LayoutInflater.from(parent.context).inflate(R.layout.element_pack, parent, false)))
        }
    }
}
