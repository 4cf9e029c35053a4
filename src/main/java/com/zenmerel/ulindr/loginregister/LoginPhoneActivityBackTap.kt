/*
 * Runnable that fires the back button's click listener as if tapped; it does nothing when the view
 * is absent.
 */
package com.zenmerel.ulindr.loginregister

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.views.SafeImageView

class LoginPhoneActivityBackTap(val activity: LoginPhoneActivity) :
    Runnable {
    override fun run() {
        activity.findViewById<SafeImageView>(R.id.btn_back)?.performClick()
    }
}
