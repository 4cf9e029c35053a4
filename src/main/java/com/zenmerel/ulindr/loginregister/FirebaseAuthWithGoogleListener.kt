package com.zenmerel.ulindr.loginregister

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.showToast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * Handles the Firebase sign-in with the Google credential: on success the user's uid and id token
 * go to SocialViewModel.googleLogin; a failure hides the progress view and shows the message.
 */
class FirebaseAuthWithGoogleListener(val activity: SocialAuthActivity) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            Analitycs.register(EnumEVENTS.Types.START_WITH_GOOGLE_DELAY)
            val user = task.result?.user
            user?.getIdToken(false)?.addOnCompleteListener {
                if (it.isSuccessful) {
                    activity.socialViewModel?.googleLogin(user.uid, it.result?.token)
                } else {
                    activity.findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility = View.GONE
                    activity.showToast(it.exception?.message ?: "Google sign-in failed")
                }
            }
        } else {
            activity.findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility = View.GONE
            activity.showToast(task.exception?.message ?: "Google sign-in failed")
        }
    }
}
