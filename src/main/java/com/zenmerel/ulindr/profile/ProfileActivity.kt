package com.zenmerel.ulindr.profile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.wm.ProfileViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts the own profile (navigation_me_profile) or another person's profile
 * (navigation_she_profile, OTHER_PROFILE = true). The intent's extras (GIRL, SHARED_TOP,
 * SHARED_BOTTOM, NEED_TO_PASSWORD, NEED_TO_VERIFY, NEED_TO_INVITE, MEETUP_SOURCE) become the
 * start destination's arguments.
 */
class ProfileActivity : UlindrActivity(), HasSupportFragmentInjector {

    companion object {
        /**
         * Page of the photo pager last shown; the pager and the photo list write it.
         */
        var photosPosition = 0
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var profileViewModel: ProfileViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A shared-element entry waits for the first photo; the fragment starts it again.
        if (intent?.getStringExtra("SHARED_TOP") != null)
            supportPostponeEnterTransition()
    }

    override fun initViewModel() {
        profileViewModel = profileViewModel ?: getViewModel()
    }

    override fun initViews() {
        val other = intent?.getBooleanExtra("OTHER_PROFILE", false) == true
        val girl = intent?.getSerializableExtra("GIRL") as? User
        val host = supportFragmentManager.findFragmentById(R.id.profile_nav_host) as? NavHostFragment
        host?.navController?.setGraph(
            if (other) R.navigation.navigation_she_profile else R.navigation.navigation_me_profile,
            intent?.extras
        )
        profileViewModel?.fetchUser(girl?.iduser, other)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // verification and place screens: the profile they saved is loaded again
            500, 667 -> if (resultCode == RESULT_OK) profileViewModel?.fetchUser(null, false)
        }
    }

    private fun getViewModel(): ProfileViewModel? {
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        return profileViewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
