/*
 * Drives the phone-login screen from the view model's NetworkState. RUNNING turns on the phone
 * button spinner and clears the errors. FAILED stops both spinners, then either opens a dedicated
 * screen for BANNED, OUTDATED or TROLL, or shows the message and triggers the back button. SUCCESS
 * logs an analytics event, keeps the confirm spinner on and finishes with RESULT_OK. Both FAILED
 * and SUCCESS reset the state to null, so each outcome is handled once.
 */
package com.zenmerel.ulindr.loginregister

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView

class LoginPhoneActivityLoginStateObserver<T>(val activity: LoginPhoneActivity) :
    androidx.lifecycle.Observer<NetworkState> {
    override fun onChanged(it: NetworkState?) {
        // Null states, including the null posted below after each outcome, are ignored here.
        it ?: return
        val status = it.status ?: return
        when (status) {
            Status.RUNNING ->
                activity.run {
                    findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(true)
                    findViewById<AppCompatTextView>(R.id.error)?.text = ""
                    findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
                }

            Status.FAILED ->
                activity.run {
                    // The flag is cleared before the routing below, so it is reset even when a
                    // route returns early.
                    autoVerificationInProgress = false
                    findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
                    findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(false)
                    // Posting null clears the stored state, so a later re-observation does not
                    // replay this failure.
                    viewModel?.loginState?.postValue(null)
                    // Some server messages route to a dedicated screen instead of showing an error
                    when (it.msg) {
                        "BANNED" -> {
                            // BANNED also passes the user data carried by the state; return leaves
                            // onChanged, so no error text or toast follows.
                            onViewClick(NavigationRout.BANNED, it.userData)
                            return
                        }
                        "OUTDATED" -> {
                            onViewClick(NavigationRout.OUTDATED)
                            return
                        }
                        "TROLL" -> {
                            onViewClick(NavigationRout.TROLL)
                            return
                        }
                    }
                    findViewById<AppCompatTextView>(R.id.error)?.text = it.msg ?: ""
                    findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
                    showToast(it.msg ?: "Server Login Error")
                    // The tap is posted rather than clicked directly, so it runs after this
                    // callback returns.
                    findViewById<SafeImageView>(R.id.btn_back)?.post(LoginPhoneActivityBackTap(this))
                }

            Status.SUCCESS -> {
                Analitycs.register(EnumEVENTS.Types.PHONE_CONFIRMED)
                activity.run {
                    findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
                    // The confirm spinner stays on while the activity closes.
                    findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(true)
                    findViewById<AppCompatTextView>(R.id.error)?.text = ""
                    findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
                    viewModel?.loginState?.postValue(null)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> Unit
        }
    }
}
