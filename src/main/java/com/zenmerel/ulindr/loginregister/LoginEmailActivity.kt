/*
 * Runs a sign-in screen with two steps that swap in place: email and password login, and a
 * password-reset form. Click and text listeners read the input fields and hand the values to
 * LoginViewModel. The activity observes four LiveData values on that view model: two enable or
 * disable the action buttons, and two carry the progress of login and reset requests. Every view
 * is looked up by id on each use rather than cached, and the forgotMode flag records which step is
 * showing. The observers are registered only if viewModel is already non-null when onCreate
 * reaches them.
 */
package com.zenmerel.ulindr.loginregister

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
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
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.Watcher
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.getStatusBarHeight
import com.zenmerel.ulindr.utils.hideKeyboard
import com.zenmerel.ulindr.utils.isEmailValid
import com.zenmerel.ulindr.utils.isPwdValid
import com.zenmerel.ulindr.utils.setProgressMode
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.LoginViewModel
import com.google.android.material.transition.platform.MaterialFadeThrough
import javax.inject.Inject

class LoginEmailActivity : UlindrActivity() {

    /**
     * Injected before use; getViewModel passes it to ViewModelProviders, so it must be set before
     * initViewModel runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only by getViewModel and initViewModel; while it is null, every viewModel?. call in this
     * class does nothing.
     */
    private var viewModel: LoginViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Changes the existing layout params in place, adding the status bar height to the back
        // button's top margin; the cast skips this when the parent is not a RelativeLayout.
        findViewById<SafeImageView>(R.id.btn_back)?.layoutParams.apply {
            (this as? RelativeLayout.LayoutParams)?.topMargin = getStatusBarHeight(this@LoginEmailActivity ,8.dpToPx())
        }
        findViewById<SafeImageView>(R.id.btn_back)?.setOnClickListener {
            proceedWithDelay {
                // In reset mode, back returns to the login step instead of closing the screen.
                if (!forgotMode) finish() else
                    showForgot(false)
            }
        }
        findViewById<RelativeLayout>(R.id.rlFacebook)?.setOnClickListener {
            proceedWithDelay {
                // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller can tell a
                // provider switch apart from the RESULT_OK of a finished email login.
                setResult(1, Intent().apply { putExtra("provider","fb") })
                finish()
            }
        }
        findViewById<RelativeLayout>(R.id.rlGoogle)?.setOnClickListener {
            proceedWithDelay {
                setResult(1, Intent().apply { putExtra("provider","google") })
                finish()
            }
        }
        findViewById<RelativeLayout>(R.id.rlPhone)?.setOnClickListener {
            proceedWithDelay {
                setResult(1, Intent().apply { putExtra("provider","phone") })
                finish()
            }
        }
        findViewById<RelativeLayout>(R.id.btn_log_in)?.setOnClickListener {
            proceedWithDelay {
                hideKeyboard()
                findViewById<LinearLayout>(R.id.root)?.requestFocus()
                // Both values are trimmed and may be null when a view or its text is missing.
                viewModel?.login(
                    findViewById<AppCompatEditText>(R.id.email)?.text?.toString()?.trim(),
                    findViewById<AppCompatEditText>(R.id.pwd)?.text?.toString()?.trim()
                )
            }
        }
        findViewById<RelativeLayout>(R.id.btn_create)?.setOnClickListener {
            proceedWithDelay {
                // Passes the reset field to hideKeyboard here, unlike the login button, which
                // calls it with no argument.
                hideKeyboard(findViewById<AppCompatEditText>(R.id.forgot_email))
                findViewById<LinearLayout>(R.id.root)?.requestFocus()
                viewModel?.forgot(findViewById<AppCompatEditText>(R.id.forgot_email)?.text?.toString()?.trim())
            }
        }
        findViewById<RelativeLayout>(R.id.btn_forgot)?.setOnClickListener {
            proceedWithDelay {
                showForgot(true)
            }
        }
        // Any edit rechecks button state and clears the stale error message; the password watcher
        // below does the same.
        findViewById<AppCompatEditText>(R.id.email)?.addTextChangedListener(Watcher {
            checkActionValid()
            findViewById<AppCompatTextView>(R.id.error)?.setText("")
        })
        findViewById<AppCompatEditText>(R.id.forgot_email)?.addTextChangedListener(Watcher {
            checkForgotValid()
            findViewById<AppCompatTextView>(R.id.error_forgot)?.setText("")
        })
        findViewById<AppCompatEditText>(R.id.pwd)?.addTextChangedListener(Watcher {
            checkActionValid()
            findViewById<AppCompatTextView>(R.id.error)?.setText("")
        })
        findViewById<CheckableImageView>(R.id.pwd_toggle)?.setOnClickListener {
            findViewById<CheckableImageView>(R.id.pwd_toggle)?.let {
                // Flips the checked state first, so the test below sees the new value: unchecked
                // masks the password, checked shows it as plain text.
                it.isChecked = !findViewById<CheckableImageView>(R.id.pwd_toggle).isChecked
            }
            if (!findViewById<CheckableImageView>(R.id.pwd_toggle).isChecked)
                findViewById<AppCompatEditText>(R.id.pwd)?.setTransformationMethod(PasswordTransformationMethod.getInstance())
            else
                findViewById<AppCompatEditText>(R.id.pwd)?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            try {
                // Moves the cursor to the end of the password after the transformation changes;
                // any exception thrown here is ignored.
                findViewById<AppCompatEditText>(R.id.pwd)?.setSelection(findViewById<AppCompatEditText>(R.id.pwd).text?.length ?: 0)
            } catch (e: Exception) {
            }
        }

        // For example, after checkActionValid posts false, the button is disabled and faded to
        // alpha 0.4.
        viewModel?.actionEnable?.observe(this@LoginEmailActivity, Observer { isValid ->
            findViewById<RelativeLayout>(R.id.btn_log_in)?.isEnabled = isValid == true
            findViewById<RelativeLayout>(R.id.btn_log_in)?.alpha = if(isValid == true) 1f else 0.4f
        })
        viewModel?.forgotEnable?.observe(this@LoginEmailActivity, Observer { isValid ->
            findViewById<RelativeLayout>(R.id.btn_create)?.isEnabled = isValid == true
            findViewById<RelativeLayout>(R.id.btn_create)?.alpha = if(isValid == true) 1f else 0.4f
        })

        viewModel?.loginState?.observe(this@LoginEmailActivity, Observer { state ->
            when (state?.status) {
                Status.SUCCESS -> {
                    findViewById<RelativeLayout>(R.id.btn_log_in)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.error)?.setText("")
                    // Clears the state so LiveData does not deliver SUCCESS again to a later
                    // observer, for example after recreation; the observer then receives null and
                    // falls to the else branch.
                    viewModel?.loginState?.postValue(null)
                    setResult(RESULT_OK)
                    finish()
                }
                Status.RUNNING -> {
                    findViewById<RelativeLayout>(R.id.btn_log_in)?.setProgressMode(true)
                    findViewById<AppCompatTextView>(R.id.error)?.setText("")
                }
                Status.FAILED -> {
                    // Clears the state before branching, so the three special messages below are
                    // also delivered only once.
                    viewModel?.loginState?.postValue(null)
                    when (state.msg) {
                        "BANNED" -> {
                            // Only BANNED passes the user data along; OUTDATED and TROLL navigate
                            // with the route alone. Each returns early, so the progress indicator
                            // and error text stay unchanged.
                            onViewClick(NavigationRout.BANNED, state.userData)
                            return@Observer
                        }
                        "OUTDATED" -> {
                            onViewClick(NavigationRout.OUTDATED)
                            return@Observer
                        }
                        "TROLL" -> {
                            onViewClick(NavigationRout.TROLL)
                            return@Observer
                        }
                    }
                    findViewById<RelativeLayout>(R.id.btn_log_in)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.error)?.let {
                        // Falls back to "Error" when the failure has no message, while the reset
                        // failure below falls back to an empty string.
                        it.text = state.msg ?: "Error"
                    }
                    // Re-enables the forgot button after a failed login.
                    findViewById<RelativeLayout>(R.id.btn_forgot)?.isEnabled = true
                }
                else -> {}
            }
        })
        viewModel?.forgotState?.observe(this@LoginEmailActivity, Observer { state ->
            when (state?.status) {
                Status.SUCCESS -> {
                    findViewById<RelativeLayout>(R.id.btn_create)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.error_forgot)?.setText("")
                    // Reads the email before clearing the field below, then copies it into the
                    // login field. Both setText calls fire the watchers, so the reset button turns
                    // disabled and the login button is rechecked.
                    val emailText = findViewById<AppCompatEditText>(R.id.forgot_email)?.text?.toString()?.trim()
                    findViewById<AppCompatEditText>(R.id.forgot_email)?.setText("")
                    findViewById<AppCompatEditText>(R.id.email)?.setText(emailText)
                    viewModel?.forgotState?.postValue(null)
                    showForgot(false)
                    showToast(getString(R.string.auth_toast_forgot))
                }
                Status.RUNNING -> {
                    findViewById<RelativeLayout>(R.id.btn_create)?.setProgressMode(true)
                    findViewById<AppCompatTextView>(R.id.error_forgot)?.setText("")
                }
                Status.FAILED -> {
                    viewModel?.forgotState?.postValue(null)
                    when (state.msg) {
                        "BANNED" -> {
                            onViewClick(NavigationRout.BANNED, state.userData)
                            return@Observer
                        }
                        "OUTDATED" -> {
                            onViewClick(NavigationRout.OUTDATED)
                            return@Observer
                        }
                        "TROLL" -> {
                            onViewClick(NavigationRout.TROLL)
                            return@Observer
                        }
                    }
                    findViewById<RelativeLayout>(R.id.btn_create)?.setProgressMode(false)
                    findViewById<AppCompatTextView>(R.id.error_forgot)?.let {
                        it.text = state.msg ?: ""
                    }
                }
                else -> {}

            }
        })
    }

    /**
     * False means the login step is showing; only showForgot changes it.
     */
    private var forgotMode = false
    fun showForgot(show: Boolean) {
        forgotMode = show
        hideKeyboard()
        // Must be called before the visibility changes, so that the swap between the two wrappers
        // is animated.
        TransitionManager.beginDelayedTransition(findViewById(R.id.root))
        // For example, show = true hides first_step_wrapper and shows second_step_wrapper.
        findViewById<LinearLayout>(R.id.first_step_wrapper)?.visibility = if(show) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.second_step_wrapper)?.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * Posts true only when both the email and the password pass their checks; a valid email with
     * an invalid password posts false.
     */
    private fun checkActionValid() {
        viewModel?.actionEnable?.let {
            val emailText = (findViewById<AppCompatEditText>(R.id.email)?.text)
            val pwdText = (findViewById<AppCompatEditText>(R.id.pwd)?.text)
            // postValue delivers the result on the main thread, so the button state can update a
            // moment after the text change.
            it.postValue(emailText != null && emailText.isEmailValid() && pwdText != null && pwdText.isPwdValid())
        }
    }

    /**
     * The reset form needs only a valid email address.
     */
    private fun checkForgotValid() {
        viewModel?.forgotEnable?.let {
            val emailText = (findViewById<AppCompatEditText>(R.id.forgot_email)?.text)
            it.postValue(emailText != null && emailText.isEmailValid())
        }
    }

    private fun getViewModel(): LoginViewModel {
        // The provider scopes the view model to this activity, so the same instance is returned
        // after a configuration change.
        val vm = ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
        viewModel = vm
        return vm
    }

    override fun setAnimations() {
        // Android requires requestFeature before any content is added to the window, so this must
        // run before the layout is set.
        window?.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val enter = MaterialFadeThrough()
        enter.addTarget(R.id.root)
        window?.setEnterTransition(enter)
        window?.setAllowEnterTransitionOverlap(true)
    }

    override fun initViewModel() {
        // Reuses an existing view model and creates one only on the first call.
        viewModel = viewModel ?: getViewModel()
    }

    override fun getLayoutId() = R.layout.activity_login
}
