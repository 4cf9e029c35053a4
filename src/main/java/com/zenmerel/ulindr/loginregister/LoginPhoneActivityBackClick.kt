/*
 * Back button handler: signs out, clears the in-progress flag, verification id and resend token,
 * then schedules the back action through proceedWithDelay.
 */
package com.zenmerel.ulindr.loginregister

import android.view.View

class LoginPhoneActivityBackClick(val activity: LoginPhoneActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.auth?.signOut()
        activity.verificationInProgress = false
        activity.verificationId = null
        activity.resendToken = null
        activity.proceedWithDelay(LoginPhoneActivityBackAction(this))
    }
}
