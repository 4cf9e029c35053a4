/*
 * Asks the fragment's listener to navigate to NavigationRout.VERIFY_EMAIL on click, unless
 * EmailVerifyActivity reports it is already open.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.profile.verify.EmailVerifyActivity

class EmailVerifyClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!EmailVerifyActivity.isOpen()) {
            fragment.listener?.onViewClick(NavigationRout.VERIFY_EMAIL, "4")
        }
    }
}
