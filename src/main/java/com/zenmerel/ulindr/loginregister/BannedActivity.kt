/*
 * The screen for banned or troll accounts. checkIntent fills the banned-user line from the
 * UserData in the intent. The exit button asks BannedViewModel to log out. An observer on the view
 * model's state shows progress on that button while the call runs. Once the call ends, the
 * observer resets the button, clears the state and routes to LOGOUT.
 */
package com.zenmerel.ulindr.loginregister

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.ExitButton
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.base.UlindrButton
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.repo.net.UserData
import com.zenmerel.ulindr.views.UTextView
import com.zenmerel.ulindr.wm.BannedViewModel
import javax.inject.Inject

/**
 * Shown for the BANNED and TROLL routes. BANNED brings the user's data under EXTRA.DATA.ARGUMENT;
 * the exit button signs out and restarts the app.
 */
class BannedActivity : UlindrActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: BannedViewModel? = null

    override fun getLayoutId() = R.layout.activity_banned

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ExitButton>(R.id.btn_exit)?.setOnClickListener {
            proceedWithDelay { viewModel?.logout() }
        }

        viewModel?.state?.observe(this, Observer { state ->
            when (state?.status) {
                Status.RUNNING -> findViewById<ExitButton>(R.id.btn_exit)?.setMode(UlindrButton.MODE_PROGRESS)
                // Local data is cleared whatever the server answers, so both outcomes sign out.
                Status.SUCCESS, Status.FAILED -> {
                    findViewById<ExitButton>(R.id.btn_exit)?.setMode(UlindrButton.MODE_TEXT)
                    // Clearing the finished state stops LiveData from delivering it again to a new
                    // observer, for example after a rotation, and routing to LOGOUT a second time.
                    viewModel?.state?.postValue(null)
                    onViewClick(NavigationRout.LOGOUT)
                }
                else -> {}
            }
        })
    }

    override fun checkIntent(intent: android.content.Intent?) {
        val data = intent?.getSerializableExtra("EXTRA.DATA.ARGUMENT") as? UserData
        // Without data the line is blanked. A missing name becomes "" and a missing id becomes 0,
        // so a user with no id shows as 0.
        findViewById<UTextView>(R.id.banned_user)?.text = if (data != null)
            getString(R.string.banned_user_data, data.username ?: "", (data.id ?: 0).toString())
        else ""
    }

    override fun initViewModel() {
        viewModel = viewModel ?: getViewModel()
    }

    /**
     * Activity-scoped, so a recreated activity gets the same view model and the state of a logout
     * still running.
     */
    private fun getViewModel(): BannedViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BannedViewModel::class.java]
        return viewModel!!
    }
}
