package com.zenmerel.ulindr.main

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zenmerel.ulindr.NavigationMainDirections
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.model.api.ChatConversation
import com.zenmerel.ulindr.wm.MainViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts navigation_main, whose start is MainFragment with the five tabs. Pushes that open this
 * screen pick the tab, and the results of the screens it starts refresh the shared view model.
 */
class MainActivity : UlindrActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mainViewModel: MainViewModel? = null

    override fun getLayoutId() = R.layout.activity_main

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun initViewModel() {
        mainViewModel = mainViewModel ?: getViewModel()
    }

    private fun getViewModel(): MainViewModel {
        // Scoped to this activity: the tabs, the filter sheet and the pack screens share it.
        mainViewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
        return mainViewModel!!
    }

    override fun onResume() {
        super.onResume()
        if (needStartSocket()) startSocket()
    }

    override fun needStartSocket() = true

    override fun startSocket() {
        mainViewModel?.startSocket()
    }

    private fun navController(): NavController? =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)?.navController

    private fun mainFragment(): MainFragment? =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)
                    ?.childFragmentManager?.fragments?.firstOrNull { it is MainFragment } as? MainFragment

    /**
     * MainFragment reads INITIAL_TAB from its back stack entry when it resumes and selects that
     * tab (0 meet up, 1 chats, 2 home, 3 notifications, 4 community).
     */
    private fun showTab(tab: Int) {
        try {
            navController()?.getBackStackEntry(R.id.mainFragment)?.savedStateHandle?.set("INITIAL_TAB", tab)
        } catch (e: Exception) {
        }
    }

    fun showCommunity(section: Int?) {
        mainFragment()?.let {
            if (it.view != null) it.showCommunity(section)
        }
    }

    override fun checkIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        // NotificationHelper puts boxed numbers (Integer type, Long ids) and the MAIN route an Int
        // id and a Long chat, so each value is read as a Number.
        val type = (extras.get("WITH_NOTIFICATION") as? Number)?.toInt() ?: return
        val value = (extras.get("WITH_VALUE") as? Number)?.toLong()
        val secondValue = (extras.get("WITH_SECOND_VALUE") as? Number)?.toLong()
        // Handled once, not again when the activity is recreated with the same intent.
        intent.removeExtra("WITH_NOTIFICATION")

        when (type) {
            // chat message: the chats tab, and the conversation of the push
            7 -> {
                showTab(1)
                secondValue?.let { chatId ->
                    onViewClick(NavigationRout.CHAT, ChatConversation().apply {
                        id = chatId
                        users = value?.let { listOf(User(iduser = it.toInt())) }
                    })
                }
            }
            // meet up
            8 -> showTab(0)
            else -> showTab(3)
        }
    }

    override fun needCheckLocation() = true

    override fun isLocationInformed() = mainViewModel?.isLocationInformed() ?: false

    override fun setLocationInformed() {
        mainViewModel?.setLocationInformed()
    }

    override fun tryUpdateData() {
        mainViewModel?.startLocationSearches()
    }

    override fun tryUpdateDataLazy() {
        mainViewModel?.startLocationSearches()
    }

    override fun showPermissionDialog(type: Long) {
        val nav = navController() ?: return
        // The check runs on every resume: the sheet is not stacked on itself.
        if (nav.currentDestination?.id == R.id.permissionsBottomFragment) return
        try {
            nav.navigate(NavigationMainDirections.actionGlobalPermission(type))
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // coins and purchase: the balance may have changed; the balance's Suggest and Vote
            // (result 1) show the community's features and suggestions
            432, 443 -> {
                mainViewModel?.checkInitStatus()
                if (requestCode == 432 && resultCode == 1) showCommunity(1)
            }
            // another person's profile: a user handed back goes to the tabs as a 433 update
            433 -> (data?.getSerializableExtra("GIRL") as? User)?.let { user ->
                user.wsType = 433
                mainViewModel?.incomeWp?.postValue(user)
            }
        }
    }
}
