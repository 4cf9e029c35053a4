/*
 * Lets the user enter a new password, checks it on every edit, and sends it with the code from the
 * launching intent to SetPasswordViewModel. checkIntent stores the code, initViewModel gets the
 * view model from the injected factory, and onCreate wires the views to it. The actionEnable and
 * setState LiveData report validity and request progress back to the screen. The observers in
 * onCreate attach only if viewModel is already set when it runs.
 */
package com.zenmerel.ulindr.loginregister

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.isPwdValid
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.SetPasswordViewModel
import javax.inject.Inject

/**
 * Opened by InAppHandlerActivity from the password mail's link, with the link's code under
 * CONFIRM_CODE: sets the new password with that code.
 */
class SetPasswordActivity : UlindrActivity() {

    /**
     * Read by getViewModel; if it is still unset there, lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: SetPasswordViewModel? = null

    /**
     * Null when the intent or its CONFIRM_CODE extra is missing; it is passed to setPassword
     * unchanged.
     */
    private var code: String? = null

    override fun getLayoutId() = R.layout.activity_set_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<SafeImageView>(R.id.btn_back)?.setOnClickListener {
            proceedWithDelay { finish() }
        }
        // Each edit re-checks the whole field and clears any stale error. Validity is posted, so
        // the button changes later, in the actionEnable observer.
        findViewById<AppCompatEditText>(R.id.pwd)?.addTextChangedListener(Watcher {
            viewModel?.actionEnable?.postValue(findViewById<AppCompatEditText>(R.id.pwd)?.text.isPwdValid())
            findViewById<AppCompatTextView>(R.id.error)?.text = ""
        })
        // Each tap flips the checked state, which decides whether the password is shown as typed
        // or masked.
        findViewById<CheckableImageView>(R.id.pwd_toggle)?.setOnClickListener {
            val toggle = findViewById<CheckableImageView>(R.id.pwd_toggle)
            toggle.isChecked = !toggle.isChecked
            findViewById<AppCompatEditText>(R.id.pwd)?.apply {
                transformationMethod = if (toggle.isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
                // Puts the cursor after the last character, for example at 8 for an 8-character
                // password, or at 0 when the text is null.
                setSelection(text?.length ?: 0)
            }
        }
        findViewById<RelativeLayout>(R.id.btn_set)?.setOnClickListener {
            proceedWithDelay {
                hideKeyboard()
                // Surrounding spaces are trimmed, so " abc1234 " is sent as "abc1234"; code may be
                // null.
                viewModel?.setPassword(findViewById<AppCompatEditText>(R.id.pwd)?.text?.toString()?.trim(), code)
            }
        }

        // The button is enabled and fully opaque only when isValid is exactly true; null counts as
        // invalid.
        viewModel?.actionEnable?.observe(this, Observer { isValid ->
            findViewById<RelativeLayout>(R.id.btn_set)?.isEnabled = isValid == true
            findViewById<RelativeLayout>(R.id.btn_set)?.alpha = if (isValid == true) 1f else 0.4f
        })
        viewModel?.setState?.observe(this, Observer { state ->
            when (state?.status) {
                Status.RUNNING -> {
                    findViewById<RelativeLayout>(R.id.btn_set)?.setProgressMode(true)
                    findViewById<AppCompatTextView>(R.id.error)?.text = ""
                }
                Status.SUCCESS -> {
                    // Posting null clears the state so a handled result is not acted on again; the
                    // null update falls into the else branch.
                    viewModel?.setState?.postValue(null)
                    Analitycs.register(EnumEVENTS.Types.RESET_PASSWORD)
                    showToast(R.string.set_password_done)
                    // A signed-in user goes on to the main screen, anyone else to sign in.
                    viewModel?.fetchUser {
                        onViewClick(if (viewModel?.user?.iduser != null) NavigationRout.MAIN else NavigationRout.AUTH)
                    }
                }
                Status.FAILED -> {
                    viewModel?.setState?.postValue(null)
                    findViewById<RelativeLayout>(R.id.btn_set)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.error)?.text = state.msg ?: "Error"
                }
                else -> {}
            }
        })
    }

    override fun checkIntent(intent: Intent?) {
        // A null intent leaves code null.
        code = intent?.getStringExtra("CONFIRM_CODE")
    }

    override fun initViewModel() {
        // An existing view model is reused, so it is looked up only once.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): SetPasswordViewModel {
        // Scoped to this activity through the injected factory; the value just assigned is
        // returned.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SetPasswordViewModel::class.java]
        return viewModel!!
    }
}
