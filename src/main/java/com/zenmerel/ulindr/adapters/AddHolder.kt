/*
 * Holder whose binding and lifecycle hooks all do nothing, so rows it backs show only their
 * inflated layout.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import com.zenmerel.ulindr.beans.GirlAdapterItem

class AddHolder(itemView: View) : AdapterHolder(itemView) {

    override fun bindModel(model: GirlAdapterItem) {
    }

    /**
     * false maps to INVISIBLE, which keeps the view's layout space.
     */
    private fun adActionButtonVisible(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttached() {

    }

    override fun onDetached() {

    }

    override fun clear() {

    }
}
