/*
 * Receives the ID token fetched after sign-in and forwards the user's uid and the token to the
 * view model's phoneLogin; a failed fetch still calls it, with a null token.
 */
package com.zenmerel.ulindr.loginregister

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

class LoginPhoneActivityIdTokenListener(
    val activity: LoginPhoneActivity,
    val user: FirebaseUser?
) :
    OnCompleteListener<GetTokenResult> {
    override fun onComplete(it: Task<GetTokenResult>) = activity.viewModel?.phoneLogin(
        user?.uid,
        if (it.isSuccessful) it.result?.token else null
    ) ?: Unit
}
