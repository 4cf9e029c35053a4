package com.zenmerel.ulindr.loginregister

import android.view.View
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS

/**
 * The phone entry of the sign-in hub: opens LoginPhoneActivity (request code 440).
 */
class Phone(val activity: SocialAuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analitycs.register(EnumEVENTS.Types.START_WITH_PHONE)
        activity.proceedWithDelay { activity.onViewClick(NavigationRout.PHONE) }
    }
}
