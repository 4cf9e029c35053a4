/*
 * Asks the fragment's listener to navigate to NavigationRout.VERIFY on click, unless
 * SocialVerifyActivity reports it is already open.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.profile.verify.SocialVerifyActivity

class SocialVerifyClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!SocialVerifyActivity.isOpen()) {
            fragment.listener?.onViewClick(NavigationRout.VERIFY, "1")
        }
    }
}
