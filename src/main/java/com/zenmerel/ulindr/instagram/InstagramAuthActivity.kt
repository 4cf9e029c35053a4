package com.zenmerel.ulindr.instagram

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.utils.request
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.wm.InstagramViewModel
import javax.inject.Inject

/**
 * Instagram sign-in in a web view: the server gives the authorisation page (getInstagramUrl); the
 * page the flow ends on carries the signed-in user as JSON. That user and its token are saved and
 * the activity ends with RESULT_OK (request code 436 of SocialAuthActivity).
 */
class InstagramAuthActivity : UlindrActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: InstagramViewModel? = null

    override fun getLayoutId() = R.layout.activity_instagram

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)

        val webView = findViewById<WebView>(R.id.web_view)
        webView?.settings?.javaScriptEnabled = true
        webView?.addJavascriptInterface(PageReader(), "HTMLOUT")
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                view?.loadUrl("javascript:window.HTMLOUT.process(document.body ? document.body.innerText : '');")
            }
        }

        viewModel?.repository?.getInstagramUrl()?.request({
            val url = it.url
            if (url.isNullOrEmpty()) fail(null) else webView?.loadUrl(url)
        }, { fail(it.msg) })?.let { viewModel?.subscription?.add(it) }
    }

    private fun fail(msg: String?) {
        showToast(msg ?: getString(R.string.instagram_error))
        finish()
    }

    /**
     * Reads the text of each finished page; a page that parses to a user with a token ends the
     * flow.
     */
    inner class PageReader {
        @JavascriptInterface
        fun process(text: String?) {
            val user = try {
                viewModel?.repository?.gson?.fromJson(text, User::class.java)
            } catch (e: Exception) {
                null
            }
            if (!user?.token.isNullOrEmpty()) {
                runOnUiThread {
                    viewModel?.saveUser(user)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel(): InstagramViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[InstagramViewModel::class.java]
        return viewModel!!
    }
}
