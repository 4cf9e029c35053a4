/*
 * Confirm button handler that runs the code-confirmation action through the activity's
 * proceedWithDelay.
 */
package com.zenmerel.ulindr.loginregister

import android.view.View

class LoginPhoneActivityConfirmClick(val activity: LoginPhoneActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.proceedWithDelay(LoginPhoneActivityConfirmAction(activity))
    }
}
