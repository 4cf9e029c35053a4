package com.zenmerel.ulindr.loginregister

import android.view.View
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS

/**
 * The Google entry of the sign-in hub: starts Google's sign-in; the account comes back in
 * SocialAuthActivity.onActivityResult under request code 442.
 */
class Google(val activity: SocialAuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analitycs.register(EnumEVENTS.Types.START_WITH_GOOGLE)
        activity.proceedWithDelay {
            activity.startActivityForResult(activity.googleSignInClient.signInIntent, 442)
        }
    }
}
