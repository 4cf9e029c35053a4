/*
 * Prefills an e-mail field from the view model, keeps the send button enabled only while the text
 * passes isEmailValid, and on send passes the trimmed text to sendEmail. The view model's state
 * LiveData drives the rest of the screen. RUNNING puts the button in progress mode, FAILED shows a
 * message under the field, and SUCCESS ends the screen. The static open flag is raised in onCreate
 * and lowered in onDestroy.
 */
package com.zenmerel.ulindr.profile.verify

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.isEmailValid
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.EmailVerifyViewModel
import javax.inject.Inject

/**
 * Verifies the account's e-mail: the address (prefilled with the stored one) is sent through
 * EmailVerifyViewModel.sendEmail, and a success returns RESULT_OK to the caller.
 */
class EmailVerifyActivity : UlindrActivity() {

    companion object {
        private var open = false

        /**
         * True while an instance exists, so the profile screens do not open a second one.
         */
        fun isOpen(): Boolean = open
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by initViewModel. Every use goes through ?., so while it is null the listeners and the
     * observer below do nothing.
     */
    private var viewModel: EmailVerifyViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        open = true
        super.onCreate(savedInstanceState)

        findViewById<SafeImageView>(R.id.email_verify_btn_back)?.setOnClickListener {
            finish()
        }

        // Any edit re-checks the button and clears the previous error message.
        findViewById<AppCompatEditText>(R.id.email_verify_input)?.addTextChangedListener(Watcher {
            checkValid()
            findViewById<AppCompatTextView>(R.id.email_verify_error)?.text = ""
        })

        findViewById<RelativeLayout>(R.id.email_verify_send)?.setOnClickListener {
            proceedWithDelay {
                hideKeyboard()
                // A missing field or null text is sent as an empty string.
                viewModel?.sendEmail(findViewById<AppCompatEditText>(R.id.email_verify_input)?.text?.toString()?.trim() ?: "")
            }
        }

        // The watcher is already attached, so this prefill also passes through it.
        findViewById<AppCompatEditText>(R.id.email_verify_input)?.setText(viewModel?.getEmail() ?: "")
        checkValid()

        viewModel?.state?.observe(this, Observer { state ->
            when (state?.status) {
                Status.SUCCESS -> {
                    findViewById<RelativeLayout>(R.id.email_verify_send)?.setProgressMode(false)
                    // The state is reset to null so the observer, which ignores null in its else
                    // branch, does not act on this success again. postValue delivers the null
                    // later, on the main thread.
                    viewModel?.state?.postValue(null)
                    setResult(RESULT_OK)
                    finish()
                }
                Status.RUNNING -> {
                    findViewById<RelativeLayout>(R.id.email_verify_send)?.setProgressMode(true)
                    findViewById<AppCompatTextView>(R.id.email_verify_error)?.text = ""
                }
                Status.FAILED -> {
                    // Reset first so the failure is shown once. A server message takes precedence
                    // over the generic string.
                    viewModel?.state?.postValue(null)
                    findViewById<RelativeLayout>(R.id.email_verify_send)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.email_verify_error)?.text = state.msg ?: getString(R.string.email_verify_error)
                }
                else -> {
                }
            }
        })
    }

    override fun onDestroy() {
        open = false
        super.onDestroy()
    }

    private fun checkValid() {
        val valid = findViewById<AppCompatEditText>(R.id.email_verify_input)?.text.isEmailValid()
        findViewById<RelativeLayout>(R.id.email_verify_send)?.isEnabled = valid
        // A disabled button is dimmed to 40% opacity.
        findViewById<RelativeLayout>(R.id.email_verify_send)?.alpha = if (valid) 1f else 0.4f
    }

    private fun getViewModel(): EmailVerifyViewModel {
        // Scoped to this activity, so the same model and its state survive a configuration change.
        val vm = ViewModelProviders.of(this, viewModelFactory)[EmailVerifyViewModel::class.java]
        viewModel = vm
        return vm
    }

    override fun initViewModel() {
        // Looks the model up only when none is held yet.
        viewModel = viewModel ?: getViewModel()
    }

    override fun getLayoutId() = R.layout.activity_email_verify
}
