package com.zenmerel.ulindr.loginregister

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.facebook.login.LoginManager

/**
 * The Facebook entry of the sign-in hub: the activity is the login callback (onSuccess, onCancel,
 * onError), and its callbackManager gets the activity results it does not handle itself.
 */
class Fb(val activity: SocialAuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analitycs.register(EnumEVENTS.Types.FACEBOOK)
        activity.findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility = View.VISIBLE
        LoginManager.getInstance().registerCallback(activity.callbackManager, activity)
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }
}
