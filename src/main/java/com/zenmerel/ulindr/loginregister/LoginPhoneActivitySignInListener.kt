/*
 * Handles the result of a Firebase sign-in with a phone credential. On success it requests the
 * signed-in user's ID token and lets the token listener pass it to the view model. On failure it
 * clears both verification flags, stops both spinners, empties the code field and shows the error
 * under it. Invalid-credential errors differ only in their log line and in falling back to the
 * exception's class name as text.
 */
package com.zenmerel.ulindr.loginregister

import android.util.Log
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.views.SafeImageView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

class LoginPhoneActivitySignInListener<TResult>(val activity: LoginPhoneActivity) :
    OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val user = task.result?.user
            // getIdToken(false) reuses the cached token unless it has expired; if the result or
            // its user is null, no listener is attached and nothing further happens.
            task.result?.user?.getIdToken(false)?.addOnCompleteListener(
                LoginPhoneActivityIdTokenListener(
                    activity,
                    user
                )
            )
        } else {
            val e = task.exception
            if (e is FirebaseAuthInvalidCredentialsException) {
                Log.d("LoginPhoneActivity", "invalid $e")
                activity.run {
                    verificationInProgress = false
                    autoVerificationInProgress = false
                    findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
                    findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(false)
                    findViewById<AppCompatEditText>(R.id.code)?.setText("")
                    findViewById<AppCompatTextView>(R.id.error_code)?.text =
                        e.message ?: "FirebaseAuthInvalidCredentialsException"
                    findViewById<SafeImageView>(R.id.btn_back)
                        ?.post(LoginPhoneActivityNoop)
                }
            } else {
                Log.d("LoginPhoneActivity", "invalid 4 $e")
                activity.run {
                    verificationInProgress = false
                    autoVerificationInProgress = false
                    findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
                    findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(false)
                    findViewById<AppCompatEditText>(R.id.code)?.setText("")
                    // The exception may be null on this branch, so the safe call and the generic
                    // fallback text cover that case.
                    findViewById<AppCompatTextView>(R.id.error_code)?.text = e?.message ?: "Exception"
                }
            }
        }
    }
}
