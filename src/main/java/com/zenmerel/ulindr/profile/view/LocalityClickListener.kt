/*
 * Passes a click to the fragment's listener as a NavigationRout.LOCALITY navigation, carrying the
 * User given at construction. Nothing happens while listener is null.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.User

class LocalityClickListener(private val fragment: MeFragment,
                            private val girl: User) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onViewClick(NavigationRout.LOCALITY, girl)
    }
}
