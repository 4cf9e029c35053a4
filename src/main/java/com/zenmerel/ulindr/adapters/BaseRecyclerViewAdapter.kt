/*
 * Generic adapter that sizes itself from data and hands each item, the shared listener and its
 * position to the holder.
 */
package com.zenmerel.ulindr.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Assigning data does not notify observers; callers or subclasses call a notify method themselves.
 */
abstract class BaseRecyclerViewAdapter<D : List<M>, M : Any, L : IAdapterListener<M>, VH : BaseViewHolder<M, L>>(
    var data: D,
    protected val listener: L
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) = bind(data[position], holder, position)

    open fun bind(item: M, holder: VH, position: Int) {
        holder.bind(item, listener, position)
    }
}
