/*
 * Runs an authentication screen with Facebook, Google, phone, Instagram and existing-account entry
 * points, and gates the next button on four consent checkboxes. onCreate builds the Google sign-in
 * client, takes the Firebase auth instance, creates the Facebook callback manager and wires the
 * click and checkbox listeners. It then observes SocialViewModel's state to toggle the progress
 * animation and route to the next screen. Provider results return through onActivityResult, which
 * hands the Google result to Firebase, asks the view model to check Instagram for some request
 * codes and passes every other code to Facebook's callback manager.
 */
package com.zenmerel.ulindr.loginregister

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.base.WebViewActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.dialogs.AlertBottomFragment
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.dpFToPxF
import com.zenmerel.ulindr.utils.dpToPxF
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.SocialViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.transition.platform.MaterialFadeThrough
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Receives Facebook login results directly as the FacebookCallback, and serves Dagger's fragment
 * injector so fragments hosted here can be injected.
 */
class SocialAuthActivity : UlindrActivity(), FacebookCallback<LoginResult>,
    HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Assigned in doFacebook during onCreate, before onActivityResult can read it in its fallback
     * branch.
     */
    lateinit var callbackManager: CallbackManager
    private lateinit var auth: FirebaseAuth
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Stays null until initViewModel or getViewModel assigns it, so every use goes through a safe
     * call.
     */
    var socialViewModel: SocialViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting the ID token with the web client id is what gives firebaseAuthWithGoogle a
        // token to turn into a Firebase credential.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(
                getString(R.string.default_web_client_id)
            )
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        auth = FirebaseAuth.getInstance()
        doFacebook()
        // The listener fields are property initializers, so they are built when the activity is
        // constructed and are already set when onCreate runs.
        findViewById<RelativeLayout>(R.id.rlFacebook)?.setOnClickListener(fbListener)
        findViewById<RelativeLayout>(R.id.rlPhone)?.setOnClickListener(phoneListener)
        findViewById<RelativeLayout>(R.id.rlGoogle)?.setOnClickListener(googleListener)
        findViewById<RelativeLayout>(R.id.rlAlready)?.setOnClickListener(loginListener)
        findViewById<RelativeLayout>(R.id.rlInstagram)?.setOnClickListener { proceedWithDelay { onViewClick(NavigationRout.INSTAGRAM) } }

        findViewById<AppCompatCheckBox>(R.id.cb_1)?.setOnCheckedChangeListener(checkBoxListener)
        findViewById<AppCompatCheckBox>(R.id.cb_2)?.setOnCheckedChangeListener(checkBoxListener)
        findViewById<AppCompatCheckBox>(R.id.cb_3)?.setOnCheckedChangeListener(checkBoxListener)
        findViewById<AppCompatCheckBox>(R.id.cb_4)?.setOnCheckedChangeListener(checkBoxListener)

        // Tapping the wrapper flips its checkbox, which also fires checkBoxListener and
        // re-evaluates the next button.
        findViewById<FrameLayout>(R.id.w_cb_1)?.setOnClickListener {
            findViewById<AppCompatCheckBox>(R.id.cb_1).isChecked =
                !findViewById<AppCompatCheckBox>(R.id.cb_1).isChecked
        }
        findViewById<FrameLayout>(R.id.w_cb_2)?.setOnClickListener {
            findViewById<AppCompatCheckBox>(R.id.cb_2).isChecked =
                !findViewById<AppCompatCheckBox>(R.id.cb_2).isChecked
        }
        findViewById<FrameLayout>(R.id.w_cb_3)?.setOnClickListener {
            findViewById<AppCompatCheckBox>(R.id.cb_3).isChecked =
                !findViewById<AppCompatCheckBox>(R.id.cb_3).isChecked
        }
        findViewById<FrameLayout>(R.id.w_cb_4)?.setOnClickListener {
            findViewById<AppCompatCheckBox>(R.id.cb_4).isChecked =
                !findViewById<AppCompatCheckBox>(R.id.cb_4).isChecked
        }

        // The underline covers only the auth_btn_login_2 part of auth_btn_login, so that part must
        // occur inside the full string. If it does not, indexOf returns -1 and setSpan rejects the
        // range. For example, a 20-character string whose 6-character part starts at 14 gets the
        // span 14..20.
        val span = SpannableString(getString(R.string.auth_btn_login))
        span.setSpan(
            UlUnderlineSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                dpToPxF(1),
                dpToPxF(4)
            ),
            getString(R.string.auth_btn_login).indexOf(getString(R.string.auth_btn_login_2)),
            getString(R.string.auth_btn_login).indexOf(getString(R.string.auth_btn_login_2)) +
                    getString(R.string.auth_btn_login_2).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.txt_login2)?.text = span

        // LinkMovementMethod lets the ClickableSpans set by setClickableSpan receive taps, and the
        // transparent highlight hides the tap background.
        findViewById<TextView>(R.id.txt3)?.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.txt3)?.highlightColor = Color.TRANSPARENT

        findViewById<AppCompatTextView>(R.id.txt4)?.movementMethod = LinkMovementMethod.getInstance()
        findViewById<AppCompatTextView>(R.id.txt4)?.highlightColor = Color.TRANSPARENT

        // Nothing is observed while socialViewModel is null at this point.
        socialViewModel?.state?.observe(this, Observer {
            // A null value, such as the reset posted after SUCCESS or FAILED, falls through to the
            // else branch and only hides the progress animation.
            when (it?.status) {
                Status.RUNNING -> {
                    findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility =
                        View.VISIBLE
                }
                Status.SUCCESS -> {
                    // Clearing the state keeps LiveData from delivering the same result again to a
                    // new observer, for example after recreation, which would navigate twice.
                    socialViewModel?.state?.postValue(null)
                    findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility =
                        View.GONE
                    Analitycs.register(EnumEVENTS.Types.NEW_REGISTER)
                    onViewClick(NavigationRout.MAIN)
                }
                Status.FAILED -> {
                    socialViewModel?.state?.postValue(null)
                    findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility =
                        View.GONE
                    // These messages are routing codes, not user text. BANNED also forwards the
                    // user data and REQUIRED passes true. Any other non-null message is shown as a
                    // toast.
                    when (it.msg) {
                        "REQUIRED" -> onViewClick(NavigationRout.PROFILE_REQUIRE, true)
                        "OUTDATED" -> onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> onViewClick(NavigationRout.BANNED, it.userData)
                        "TROLL" -> onViewClick(NavigationRout.TROLL)
                        else -> {
                            if (it.msg != null)
                                showToast(it.msg!!)
                        }
                    }
                }
                else -> {
                    findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility =
                        View.GONE
                }
            }
        })
        setClickableSpan()
        checkChecked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google sign-in result
        if (requestCode == 442) {
            // The try block surfaces sign-in failures as ApiException, and those are only toasted.
            // A successful account hands its ID token, possibly null, to Firebase.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account?.idToken)
            } catch (e: ApiException) {
                showToast(e.toString())
            }
        } else if (requestCode == 436) {
            if (resultCode == Activity.RESULT_OK) {
                socialViewModel?.checkInstagram()
            }
        } else if (requestCode == 439) {
            if (resultCode == Activity.RESULT_OK) {
                socialViewModel?.checkInstagram()
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                when (data?.getStringExtra("provider")) {
                    "fb" -> fbListener.onClick(findViewById(R.id.rlFacebook))
                    "phone" -> phoneListener.onClick(findViewById(R.id.rlPhone))
                    "google" -> googleListener.onClick(findViewById(R.id.rlGoogle))
                }
            }
        } else if (requestCode == 440) {
            if (resultCode == Activity.RESULT_OK) {
                socialViewModel?.checkInstagram()
            }
        } else
            callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun initViewModel() {
        // Keeps an existing instance, so repeated calls do not fetch a new view model.
        socialViewModel = socialViewModel ?: getViewModel()
    }

    override fun setAnimations() {
        // Window.requestFeature must run before content is added to the window, so this must be
        // called before the layout is set. The fade-through exit transition then applies only to
        // main_container.
        window?.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val exit = MaterialFadeThrough()
        exit.addTarget(R.id.main_container)
        window?.exitTransition = exit

    }

    private fun getViewModel(): SocialViewModel {
        // Takes the view model through the injected factory, scoped to this activity, and also
        // stores it in the field so later safe calls see it.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SocialViewModel::class.java)
        socialViewModel = viewModel
        return viewModel
    }

    private fun firebaseAuthWithGoogle(idToken: String?) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Completion is delivered to FirebaseAuthWithGoogleListener, bound to this activity's
        // lifecycle by the activity argument.
        auth.signInWithCredential(credential).addOnCompleteListener(this, FirebaseAuthWithGoogleListener(this))
    }

    private val checkBoxListener = CompoundButton.OnCheckedChangeListener { _, _ -> checkChecked() }
    /**
     * When all four boxes are checked, btn_next is set unchecked and advances through
     * NextButtonListener. Otherwise it is set checked and its click opens the consent alert. The
     * listener is replaced on every change, so only the latest one stays attached.
     */
    private fun checkChecked() {
        if (findViewById<AppCompatCheckBox>(R.id.cb_1)?.isChecked == true
            && findViewById<AppCompatCheckBox>(R.id.cb_2)?.isChecked == true
            && findViewById<AppCompatCheckBox>(R.id.cb_3)?.isChecked == true
            && findViewById<AppCompatCheckBox>(R.id.cb_4)?.isChecked == true
        ) {
            findViewById<CheckableTextView>(R.id.btn_next)?.isChecked = false
            findViewById<CheckableTextView>(R.id.btn_next)?.setOnClickListener(NextButtonListener(this))
        } else {
            findViewById<CheckableTextView>(R.id.btn_next)?.isChecked = true
            findViewById<CheckableTextView>(R.id.btn_next)?.setOnClickListener(dialogListener)
        }
    }

    /**
     * Opens a bottom alert carrying a title, the social-auth note and an OK button, with the other
     * slots left null.
     */
    private val dialogListener = View.OnClickListener {
        onViewClick(
            NavigationRout.BOTTOM_ALERT,
            AlertBottomFragment.AlertBottomData(
                getString(R.string.alert_title),
                getString(R.string.social_auth_note),
                null,
                getString(android.R.string.ok),
                null
            )
        )
    }

    /**
     * The application id is set before the callback manager is created. Any existing Facebook
     * session is logged out, but only if the SDK is already initialized, so each login starts
     * fresh.
     */
    private fun doFacebook() {
        FacebookSdk.setApplicationId(resources.getString(R.string.facebook_app_id))
        if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut()
        callbackManager = CallbackManager.Factory.create()
    }

    private fun setClickableSpan() {
        // Builds the consent text with two tappable parts. auth_cb_4_link_2 opens the privacy page
        // and auth_cb_4_link_1 opens the legal notice page, each with its own custom underline.
        val span = SpannableString(getString(R.string.auth_cb_5))
        val span1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@SocialAuthActivity, WebViewActivity::class.java)
                // Uses the same locale_id choice as the legal notice link below.
                val url = when {
                    resources.getInteger(R.integer.locale_id) == 1 -> "https://www.company.example/politica-de-privacidad/"
                    resources.getInteger(R.integer.locale_id) == 2 -> "https://www.company.example/pt-br/politica-de-privacidade/"
                    else -> "https://www.company.example/en/privacy-policy/"
                }
                // WebViewActivity gets the address and a display name under the keys URL and NAME.
                intent.putExtra("URL", url)
                intent.putExtra("NAME", getString(R.string.politicaPrivacidad))
                startActivity(intent)
            }

            // Turns off ClickableSpan's default underline and link color, leaving the line under
            // the text to the UlUnderlineSpan set on the same range.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@SocialAuthActivity, R.color.textColorWhite)
                ds.isUnderlineText = false
            }
        }

        val span2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@SocialAuthActivity, WebViewActivity::class.java)
                val url = when {
                    // locale_id 1 and 2 each get their own page; other values get the English
                    // page.
                    resources.getInteger(R.integer.locale_id) == 1 -> "https://www.company.example/aviso-legal/"
                    resources.getInteger(R.integer.locale_id) == 2 -> "https://www.company.example/pt-br/aviso-legal/"
                    else -> "https://www.company.example/en/legal-notice/"
                }
                intent.putExtra("URL", url)
                intent.putExtra("NAME", getString(R.string.condiciones))

                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@SocialAuthActivity, R.color.textColorWhite)
                ds.isUnderlineText = false
            }
        }

        // This underline starts at index 0 and ends where auth_cb_4_link_2 ends, so it covers all
        // text up to and including that link, not just the link itself.
        span.setSpan(
            UlUnderlineSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                dpFToPxF(0.5f),
                dpToPxF(4)
            ),
            0,
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_2)) +
                    getString(R.string.auth_cb_4_link_2).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            UlUnderlineSpan(
                ContextCompat.getColor(this, R.color.textColorWhite),
                dpFToPxF(0.5f),
                dpToPxF(4)
            ),
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_1)),
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_1)) +
                    getString(R.string.auth_cb_4_link_1).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The click ranges repeat the indexOf lookups of the underline spans. Each link string
        // must occur in auth_cb_5, or the -1 start is rejected.
        span.setSpan(
            span1,
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_2)),
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_2)) +
                    getString(R.string.auth_cb_4_link_2).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            span2,
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_1)),
            getString(R.string.auth_cb_5).indexOf(getString(R.string.auth_cb_4_link_1)) +
                    getString(R.string.auth_cb_4_link_1).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.txt3)?.text = span
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun getLayoutId(): Int = R.layout.activity_social_two_step

    /**
     * The view model processes the Facebook result and reports progress and outcome through the
     * observed state.
     */
    override fun onSuccess(result: LoginResult?) {
        socialViewModel?.proceedFacebook(result)
    }

    /**
     * Cancel and error only hide the progress animation and show no message.
     */
    override fun onCancel() {
        findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility = View.GONE
    }

    override fun onError(error: FacebookException?) {
        findViewById<LottieAnimationView>(R.id.animation_progress)?.visibility = View.GONE
    }

    /**
     * Each listener gets this activity, so the RESULT_FIRST_USER branch in onActivityResult can
     * reuse them directly.
     */
    private val phoneListener: View.OnClickListener = Phone(this)
    private val googleListener: View.OnClickListener = Google(this)
    private val loginListener: View.OnClickListener = Login(this)
    private val fbListener: View.OnClickListener = Fb(this)
}
