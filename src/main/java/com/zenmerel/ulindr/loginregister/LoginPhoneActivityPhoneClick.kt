/*
 * Phone button handler: records the PHONE analytics event at once, then schedules the phone action
 * through proceedWithDelay.
 */
package com.zenmerel.ulindr.loginregister

import android.view.View
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS

class LoginPhoneActivityPhoneClick(val activity: LoginPhoneActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Analitycs.register(EnumEVENTS.Types.PHONE)
        activity.proceedWithDelay(LoginPhoneActivityPhoneAction(activity))
    }
}
