/*
 * Start screen that turns the launch intent's push extras into PushData and follows the first
 * route its IntroViewModel emits. initViewModel fetches the model from the injected factory once,
 * onCreate observes its navigation, and the observer passes the route to onViewClick with any
 * extra that route needs.
 */
package com.zenmerel.ulindr.splashScreen

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.PushData
import com.zenmerel.ulindr.wm.IntroViewModel
import javax.inject.Inject

class IntroActivity : UlindrActivity() {
    private var pushData: PushData? = null
    private var introViewModel: IntroViewModel? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int {
        return R.layout.activity_intro
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing is observed unless initViewModel has set introViewModel before this line.
        introViewModel?.navigation?.observe(this, Observer { pair ->
            introViewModel?.navigation?.removeObservers(this)
            val nav: NavigationRout? = pair?.first
            if (nav != null) {
                when (nav) {
                    NavigationRout.INFO,
                    NavigationRout.AUTH,
                    NavigationRout.TROLL,
                    NavigationRout.OUTDATED -> {onViewClick(nav)}

                    // BANNED forwards the pair's second element, MAIN the push data,
                    // PROFILE_REQUIRE false; unlisted routes do nothing.
                    NavigationRout.BANNED -> {
                        onViewClick(NavigationRout.BANNED, pair.second)
                    }
                    NavigationRout.MAIN -> {
                        onViewClick(nav, pushData)
                    }
                    NavigationRout.PROFILE_REQUIRE -> {
                        onViewClick(nav, false)
                    }
                    else -> {
                    }
                }
            }
        })

    }

    override fun initViewModel() {
        introViewModel = introViewModel ?: getViewModel()
    }

    override fun checkIntent(intent: Intent?) {
        val bundle = intent?.extras
        pushData = if (null != bundle) {
            // Both dataId and type must be present, else pushData is null. Example: dataId "12",
            // type "3", chats "5" gives PushData(12, 3, null, 5, null, null); a non-numeric value
            // makes parseInt throw NumberFormatException.
            if (bundle.getString("dataId", null) != null
                    && bundle.getString("type", null) != null) {

                PushData(Integer.parseInt(bundle.getString("dataId", null)),
                        Integer.parseInt(bundle.getString("type", null)),
                        bundle.getString("chatroom_id", null)?.let { java.lang.Long.parseLong(it) },
                        bundle.getString("chats", null)?.let { Integer.parseInt(it) },
                        bundle.getString("credits", null)?.let { Integer.parseInt(it) },
                        bundle.getString("notifications", null)?.let { Integer.parseInt(it) })
            } else {
                null
            }
        } else {
            null
        }
    }


    private fun getViewModel(): IntroViewModel? {
        introViewModel = ViewModelProviders.of(this, viewModelFactory).get(IntroViewModel::class.java)
        return introViewModel
    }
}
