/*
 * An adapter listener for Interested items that ignores every click, so tapping an item does
 * nothing.
 */
package com.zenmerel.ulindr.profile.view

import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.model.api.Interested

class InterestedAdapterListener : IAdapterListener<Interested> {
    override fun onItemClick(value: Interested, additional: Any?) {
        // do nothing here
    }
}
