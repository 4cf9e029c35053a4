/*
 * Shows a welcome screen whose title and description each have one substring colored, and sends
 * the user to the main screen when the next button is tapped. The view model is created lazily
 * through the injected factory and kept across configuration changes.
 */
package com.zenmerel.ulindr.loginregister

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.views.UTextView
import com.zenmerel.ulindr.wm.WelcomeViewModel
import javax.inject.Inject

class WelcomeActivity : UlindrActivity(){

    private var viewModel: WelcomeViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId() = R.layout.activity_welcome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A single span instance colors both texts, using R.color.filter_red.
        val orange = ForegroundColorSpan(ContextCompat.getColor(this, R.color.filter_red))
        val title = getString(R.string.welcome_new_title)
        val titleOrange = getString(R.string.welcome_new_title_orange)

        // The span covers the first occurrence of the highlight string; for example, a 5-character
        // highlight found at index 8 covers 8 to 13. If the string is absent, indexOf returns -1
        // and setSpan throws an IndexOutOfBoundsException.
        val titleText = SpannableString(title)
        titleText.setSpan(
            orange,
            title.indexOf(titleOrange),
            title.indexOf(titleOrange) + titleOrange.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<UTextView>(R.id.welcome_title)?.text = titleText

        val desc = getString(R.string.welcome_new_desc)
        val descOrange = getString(R.string.welcome_new_desc_orange)

        // Uses the same highlighting rule as the title.
        val descText = SpannableString(desc)
        descText.setSpan(
            orange,
            desc.indexOf(descOrange),
            desc.indexOf(descOrange) + descOrange.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<UTextView>(R.id.welcome_desc)?.text = descText

        findViewById<RelativeLayout>(R.id.btn_next)?.setOnClickListener {
            // The analytics event is recorded at tap time, before the delayed navigation to the
            // main screen.
            Analitycs.register(EnumEVENTS.Types.REGISTER_WELCOME)
            proceedWithDelay { onViewClick(NavigationRout.MAIN) }

        }

    }

    override fun initViewModel() {
        // Reuses an existing instance; otherwise the provider supplies one built by the injected
        // factory.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel() : WelcomeViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[WelcomeViewModel::class.java]
        return viewModel!!
    }
}
