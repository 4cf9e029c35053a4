/*
 * Requests a verification link for the network named in the "net" extra and loads it in a WebView
 * with JavaScript and DOM storage enabled. The view model's state LiveData toggles the spinner and
 * reports failures. Its url LiveData loads the page and marks pageShown, which onBackPressed reads
 * to decide whether RESULT_OK is set.
 */
package com.zenmerel.ulindr.profile.verify

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.SocialVerifyViewModel
import javax.inject.Inject

/**
 * Verifies the profile through a social network: the "net" extra names the network, the server
 * gives the verification page, and the page is shown here. Leaving after the page was shown
 * returns RESULT_OK so the caller reloads the profile.
 */
class SocialVerifyActivity : UlindrActivity() {

    companion object {
        private var open = false

        /**
         * True while an instance exists, so the profile screens do not open a second one.
         */
        fun isOpen(): Boolean = open
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: SocialVerifyViewModel? = null
    /**
     * Not saved across recreation. The url LiveData replays its value to the new observer, which
     * sets this flag again.
     */
    private var pageShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        open = true
        super.onCreate(savedInstanceState)

        findViewById<SafeImageView>(R.id.social_verify_btn_back)?.setOnClickListener {
            // Goes through onBackPressed so the toolbar arrow sets the same result as the system
            // back key.
            onBackPressed()
        }

        findViewById<WebView>(R.id.social_verify_web)?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView.
            webViewClient = WebViewClient()
        }

        viewModel?.state?.observe(this, Observer { state ->
            findViewById<ProgressBar>(R.id.social_verify_progress)?.visibility =
                if (state?.status == Status.RUNNING) View.VISIBLE else View.GONE
            // Besides handleStateError, a server message is shown as a toast. A FAILED state
            // without a message shows no toast.
            if (state?.status == Status.FAILED) {
                handleStateError(state)
                state.msg?.let { showToast(it) }
            }
        })

        viewModel?.url?.observe(this, Observer { url ->
            url?.let {
                pageShown = true
                findViewById<WebView>(R.id.social_verify_web)?.loadUrl(it)
            }
        })

        // A new request is made on a fresh start, or after recreation when the retained model
        // holds no link yet. Otherwise the stored link is reused.
        if (savedInstanceState == null || viewModel?.url?.value == null) {
            // A missing extra is sent as an empty network name.
            viewModel?.getLinkVerify(intent?.getStringExtra("net") ?: "")
        }
    }

    override fun onBackPressed() {
        if (pageShown) setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        open = false
        super.onDestroy()
    }

    private fun getViewModel(): SocialVerifyViewModel {
        val vm = ViewModelProviders.of(this, viewModelFactory)[SocialVerifyViewModel::class.java]
        viewModel = vm
        return vm
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    override fun getLayoutId() = R.layout.activity_social_verify
}
