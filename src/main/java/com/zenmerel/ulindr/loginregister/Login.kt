package com.zenmerel.ulindr.loginregister

import android.view.View
import com.zenmerel.ulindr.beans.NavigationRout

/**
 * The "already have an account" entry of the sign-in hub: opens LoginEmailActivity (request code
 * 439).
 */
class Login(val activity: SocialAuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.proceedWithDelay { activity.onViewClick(NavigationRout.EMAIL) }
    }
}
