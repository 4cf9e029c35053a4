package com.zenmerel.ulindr.adapters

import android.view.View
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.NavigationRout

/**
 * The end of the grid for a person who has not unlocked browsing (wm/LoadAfterPack, no payload).
 * A tap asks the host to open the credits screen (HomeTabFragment routes a NavigationRout
 * passed as additional).
 */
class PackHolder(itemView: View) : AdapterHolder(itemView) {

    override fun bindModel(model: GirlAdapterItem) {
        itemView.setOnClickListener { clickListener.onItemClick(model, NavigationRout.COINS) }
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }
}
