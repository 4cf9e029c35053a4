/*
 * Runs the code-confirmation step. It builds a phone credential from the stored verification id
 * and the typed code, then hands it to the activity's startWithCredential. If either value is
 * missing, or building or starting the credential throws, both branches apply the same reset
 * instead: code and error texts cleared, both button spinners stopped and showCode(false) called.
 */
package com.zenmerel.ulindr.loginregister

import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.utils.setProgressMode
import com.google.firebase.auth.PhoneAuthProvider
import android.widget.RelativeLayout

class LoginPhoneActivityConfirmAction(val activity: LoginPhoneActivity) :
    () -> Unit {
    override fun invoke() {
        val id = activity.verificationId
        // The code is trimmed so spaces typed around it never reach the credential; an empty field
        // gives an empty string, not null, and still passes the check below.
        val text = activity.findViewById<AppCompatEditText>(R.id.code)?.text?.toString()?.trim()
        Log.d("LoginPhoneActivity", "confirm")

        if (id != null && text != null) {
            try {
                val credential = PhoneAuthProvider.getCredential(id, text)
                activity.startWithCredential(credential, false)
            } catch (e: Exception) {
                activity.run {
                    findViewById<AppCompatEditText>(R.id.code)?.setText("")
                    findViewById<AppCompatTextView>(R.id.error)?.text = ""
                    findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
                    findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
                    findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(false)
                    showCode(false)
                }
            }
        } else
            activity.run {
                findViewById<AppCompatEditText>(R.id.code)?.setText("")
                findViewById<AppCompatTextView>(R.id.error)?.text = ""
                findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
                findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
                findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(false)
                showCode(false)
            }
    }
}
