package com.zenmerel.ulindr.adapters

import android.view.View
import androidx.navigation.Navigation
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.main.MainFragmentDirections

/**
 * The end of the grid for a person who has not unlocked browsing (wm/LoadAfterPack, no payload).
 * A tap opens the pack screen in browsing mode (type 4).
 */
class PackHolder(itemView: View) : AdapterHolder(itemView) {

    override fun bindModel(model: GirlAdapterItem) {
        itemView.setOnClickListener { Navigation.findNavController(it).navigate(MainFragmentDirections.actionPack(4L, null, null, false)) }
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }
}
