/*
 * Two-step phone sign-in. startWithPhone asks Firebase to verify the number. Firebase then either
 * delivers a credential straight away through automatic verification, or sends a code. When a code
 * is sent, the verification id and resend token are stored and the code step is shown; its confirm
 * button is handled by LoginPhoneActivityConfirmClick. The Firebase sign-in result goes to
 * LoginPhoneActivitySignInListener, and loginState is observed by
 * LoginPhoneActivityLoginStateObserver. LoginViewModel's phoneEnable and actionEnable gate the two
 * buttons.
 */
package com.zenmerel.ulindr.loginregister

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.LoginViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Phone sign-in: the number is verified with Firebase, the code sent by SMS is turned into a
 * credential, and the Firebase uid and id token are then sent to the server (phoneLogin).
 */
class LoginPhoneActivity : UlindrActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Left public, like the fields below, so that the click, listener and observer classes given
     * this activity can reach it.
     */
    var viewModel: LoginViewModel? = null

    var auth: FirebaseAuth? = null
    /**
     * Set while a code request is pending. Automatic completion or a failure clears it; a sent
     * code does not.
     */
    var verificationInProgress = false
    var autoVerificationInProgress = false
    /**
     * The id from onCodeSent that a typed code must be paired with to form a credential.
     */
    var verificationId: String? = null
    /**
     * Passed to the next verifyPhoneNumber so that a repeated request is a resend. It is null on
     * the first request.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    /**
     * True while the code step is shown; the back button then returns to the phone step.
     */
    var codeMode = false
        private set

    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // Firebase can verify without the user typing anything. The credential goes straight to
        // sign-in with auto set to true, and the code step may never appear.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            verificationInProgress = false
            startWithCredential(credential, true)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            verificationInProgress = false
            findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
            // An exception with no message only clears the error line.
            findViewById<AppCompatTextView>(R.id.error)?.text = e.message ?: ""
        }

        override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
            verificationId = id
            resendToken = token
            // The phone button leaves progress mode before the code step replaces the phone step.
            findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(false)
            showCode(true)
        }
    }

    override fun getLayoutId() = R.layout.activity_login_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()

        findViewById<SafeImageView>(R.id.btn_back)?.setOnClickListener(LoginPhoneActivityBackClick(this))
        findViewById<RelativeLayout>(R.id.btn_phone)?.setOnClickListener(LoginPhoneActivityPhoneClick(this))
        findViewById<RelativeLayout>(R.id.btn_confirm)?.setOnClickListener(LoginPhoneActivityConfirmClick(this))

        // Editing a field re-validates its button and clears the stale error under it.
        findViewById<AppCompatEditText>(R.id.phone)?.addTextChangedListener(Watcher {
            viewModel?.phoneEnable?.postValue(it.isNotBlank())
            findViewById<AppCompatTextView>(R.id.error)?.text = ""
        })
        findViewById<AppCompatEditText>(R.id.code)?.addTextChangedListener(Watcher {
            viewModel?.actionEnable?.postValue(it.isNotBlank())
            findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
        })
        // A null value counts as false: the button is disabled and dimmed to 0.4 alpha until true
        // arrives.
        viewModel?.phoneEnable?.observe(this, Observer { isValid ->
            findViewById<RelativeLayout>(R.id.btn_phone)?.isEnabled = isValid == true
            findViewById<RelativeLayout>(R.id.btn_phone)?.alpha = if (isValid == true) 1f else 0.4f
        })
        viewModel?.actionEnable?.observe(this, Observer { isValid ->
            findViewById<RelativeLayout>(R.id.btn_confirm)?.isEnabled = isValid == true
            findViewById<RelativeLayout>(R.id.btn_confirm)?.alpha = if (isValid == true) 1f else 0.4f
        })

        viewModel?.loginState?.observe(this, LoginPhoneActivityLoginStateObserver<NetworkState>(this))
    }

    /**
     * Asks Firebase to send a code to the number typed; onCodeSent then shows the code step.
     */
    fun startWithPhone() {
        // Returns only when the phone field is missing. A blank number is not checked here; it is
        // kept out by the phone button being disabled for blank text.
        val phone = findViewById<AppCompatEditText>(R.id.phone)?.text?.toString()?.trim() ?: return
        hideKeyboard()
        findViewById<RelativeLayout>(R.id.btn_phone)?.setProgressMode(true)
        findViewById<AppCompatTextView>(R.id.error)?.text = ""
        verificationInProgress = true
        // 60 seconds is how long Firebase waits for automatic SMS retrieval. Passing this activity
        // ties the callbacks to its lifecycle. The stored resendToken makes a second tap a resend.
        PhoneAuthProvider.getInstance(auth ?: FirebaseAuth.getInstance())
            .verifyPhoneNumber(phone, 60, TimeUnit.SECONDS, this, callbacks, resendToken)
    }

    /**
     * Signs in to Firebase with the credential; auto is true when it came from automatic
     * verification rather than the code typed.
     */
    fun startWithCredential(credential: PhoneAuthCredential, auto: Boolean) {
        // Stored so the classes given this activity can tell which path led to the sign-in.
        autoVerificationInProgress = auto
        hideKeyboard()
        // The confirm button shows progress on the automatic path too, where the code step may
        // still be hidden.
        findViewById<RelativeLayout>(R.id.btn_confirm)?.setProgressMode(true)
        findViewById<AppCompatTextView>(R.id.error_code)?.text = ""
        (auth ?: FirebaseAuth.getInstance()).signInWithCredential(credential)
            .addOnCompleteListener(LoginPhoneActivitySignInListener<AuthResult>(this))
    }

    /**
     * Swaps between the phone step and the code step.
     */
    fun showCode(show: Boolean) {
        // codeMode follows the visible step: it is true while the code wrapper is shown and the
        // phone wrapper is gone.
        codeMode = show
        hideKeyboard()
        // Animates the swap of the two wrappers below inside the view with id root.
        TransitionManager.beginDelayedTransition(findViewById(R.id.root))
        findViewById<LinearLayout>(R.id.phone_wrapper)?.visibility = if (show) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.code_wrapper)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Activity-scoped, so the enable flags and loginState survive a rotation.
     */
    private fun createViewModel(): LoginViewModel {
        val vm = ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
        viewModel = vm
        return vm
    }

    override fun initViewModel() {
        // Fetched once. Later calls keep the same instance.
        viewModel = viewModel ?: createViewModel()
    }
}
