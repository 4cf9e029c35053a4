/*
 * Hosts the registration flow in one fragment container and picks each step from the repository's
 * list of missing profile fields. proceedLongFlow is the central router. Each call hides the back
 * button and tests the missing fields in a fixed priority order. It then places one step or leaves
 * for the main screen, and the two occupation flags carry state from one call to the next.
 * Location screens are stacked with tags so completeCitySelect can unwind them, while other steps
 * replace the container without a back-stack entry.
 */
package com.zenmerel.ulindr.loginregister

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.isTotallyEmptyProfile
import com.zenmerel.ulindr.loginregister.newby.AboutMeFragment
import com.zenmerel.ulindr.loginregister.newby.CityFragment
import com.zenmerel.ulindr.loginregister.newby.ClosetFragment
import com.zenmerel.ulindr.loginregister.newby.ConversationFragment
import com.zenmerel.ulindr.loginregister.newby.CountryFragment
import com.zenmerel.ulindr.loginregister.newby.FaceCheckFragment
import com.zenmerel.ulindr.loginregister.newby.LocalityFragment
import com.zenmerel.ulindr.loginregister.newby.LookingForFragment
import com.zenmerel.ulindr.loginregister.newby.NameFragment
import com.zenmerel.ulindr.loginregister.newby.OccupationFragment
import com.zenmerel.ulindr.loginregister.newby.PhotosFragment
import com.zenmerel.ulindr.loginregister.newby.SexualityFragment
import com.zenmerel.ulindr.loginregister.newby.StatusFragment
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.RegisterViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Implements HasSupportFragmentInjector so that fragments placed in this activity get their
 * dependencies from the injected dispatcher.
 */
class RegisterActivity : UlindrActivity(), HasSupportFragmentInjector{

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: RegisterViewModel? = null

    /**
     * Paired with scheduleOccupation, this records whether the pending occupation step has already
     * been used; proceedLongFlow reads and updates both flags.
     */
    private var scheduledOccupation = false
    /**
     * Set when the occupation step should be inserted. A branch that acts on it clears it and sets
     * scheduledOccupation.
     */
    private var scheduleOccupation = false


    /**
     * Decides whether an empty or unmatched field list leads to the about-me step instead of the
     * main screen.
     */
    private var fullFlow = false

    override fun getLayoutId() = R.layout.activity_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<SafeImageView>(R.id.btn_back)?.setOnClickListener{
            proceedWithDelay {
                onBackPressed()
            }
        }

        // A missing intent or extra counts as false.
        val initialNewByScreen = intent?.getBooleanExtra("INITIAL_REGISTER", false) ?: false
        // If the view model or its data is null at this point, the profile check yields false and
        // only the extra decides.
        fullFlow = initialNewByScreen || viewModel?.repository?.missingResponse?.isTotallyEmptyProfile() ?: false

        // Routing starts with start = true, so a missing username, birthday or location shows the
        // face check step first.
        showLongFlow()
    }

    override fun onBackPressed() {
        // Hides the back button before the default back handling runs; showBack makes it visible
        // again.
        findViewById<SafeImageView>(R.id.btn_back)?.visibility = View.INVISIBLE
        super.onBackPressed()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun initViewModel() {
        // Reuses an existing instance so repeated calls do not query the provider again.
        viewModel = viewModel ?: getViewModel()
    }

    private fun getViewModel() : RegisterViewModel{
        // The provider returns the same RegisterViewModel for this activity across configuration
        // changes and builds it with the injected factory on first request.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RegisterViewModel::class.java]
        return viewModel!!
    }

    //GENERAL
    private fun showLongFlow(){
        proceedLongFlow(start = true)

    }

    fun showBack(){
        findViewById<SafeImageView>(R.id.btn_back)?.visibility = View.VISIBLE
    }

    /**
     * A null fragment is ignored. With a non-empty tag, the replacement is recorded on the back
     * stack under that tag so it can be popped by name. Without a tag, the container is replaced
     * and back navigation skips it.
     */
    private fun placeFragment(fragment: Fragment?, tag: String?, id: Int){
        fragment?.let {
            val ft = supportFragmentManager.beginTransaction()
            when {
                !tag.isNullOrEmpty() -> {
                    ft?.replace(id, it, tag)
                    ft?.addToBackStack(tag)
                }
                else -> {
                    ft?.replace(id, it)
                }
            }
            // Commits even if the activity state was already saved; such a transaction can be lost
            // on restore instead of throwing.
            ft?.commitAllowingStateLoss()
        }
    }
    //ENDREGION

//REGION name
    fun proceedLongFlow(start : Boolean = false) {

        findViewById<SafeImageView>(R.id.btn_back)?.visibility = View.INVISIBLE
        // Each call handles only the first match in this order: username, birthday, location,
        // looking_for, sexuality, status, closet. A null or empty list means nothing is missing.
        val missingResponse = viewModel?.repository?.missingResponse
        when {
            missingResponse.isNullOrEmpty() -> {
                when {
                    fullFlow -> {
                        showAboutMeFragment()
                    }
                    else -> onViewClick(NavigationRout.MAIN)
                }
            }
            // With start set, the face check comes first. Otherwise the name step is shown and the
            // occupation step is armed by setting scheduleOccupation and clearing
            // scheduledOccupation.
            missingResponse.contains("username") -> when {
                start -> {
                    placeFragment(FaceCheckFragment.newInstance(), null, R.id.fragment)
                }
                else -> {
                    scheduleOccupation = true
                    scheduledOccupation = false
                    showNameFragment()
                }
            }
            // Example: after the name step the flags are (true, false), and this branch flips them
            // to (false, true), so a later looking_for call shows LookingFor. If the name step
            // never ran, (false, false) becomes (true, false) here, and the first looking_for call
            // shows Occupation instead.
            missingResponse.contains("birthday") -> when {
                start -> {
                    placeFragment(FaceCheckFragment.newInstance(), null, R.id.fragment)
                }
                scheduleOccupation && !scheduledOccupation -> {
                    scheduleOccupation = false
                    scheduledOccupation = true
                    showLocalityFragment()
                }
                else -> {
                    scheduleOccupation = true
                    showLocalityFragment()
                }
            }

            // Uses the same flag handling as the birthday branch and also leads to the locality
            // step.
            missingResponse.contains("location") -> when {
                start -> {
                    placeFragment(FaceCheckFragment.newInstance(), null, R.id.fragment)
                }
                scheduleOccupation && !scheduledOccupation -> {
                    scheduleOccupation = false
                    scheduledOccupation = true
                    showLocalityFragment()
                }
                else -> {
                    scheduleOccupation = true
                    showLocalityFragment()
                }
            }

            // Shows the occupation screen while it is pending and marks it done, so the next call
            // with looking_for still missing reaches LookingFor.
            missingResponse.contains("looking_for") -> when {
                scheduleOccupation && !scheduledOccupation -> {
                    scheduleOccupation = false
                    scheduledOccupation = true
                    showOccupationFragment()
                }
                else -> showLookingForFragment()
            }
            missingResponse.contains("sexuality") -> {
                showSexualityFragment()
            }
            missingResponse.contains("status") -> {
                showStatusFragment()
            }
            missingResponse.contains("closet") -> {
                showClosetFragment()
            }
            else -> {
                // Reached when the list holds none of the known field names; the flow ends the
                // same way as for an empty list.
                when {
                    fullFlow -> {
                        showAboutMeFragment()
                    }
                    else -> onViewClick(NavigationRout.MAIN)
                }
            }
        }
    }

    private fun showSexualityFragment(){
        placeFragment(SexualityFragment.newInstance(), null, R.id.fragment)
    }

    private fun showLocalityFragment(){
        // Unlike the other steps, locality is put on the back stack under its tag, beneath any
        // later country and city screens.
        placeFragment(LocalityFragment.newInstance(), LocalityFragment.TAG, R.id.fragment)
    }
    private fun showStatusFragment(){
        placeFragment(StatusFragment.newInstance(), null, R.id.fragment)
    }

    private fun showLookingForFragment(){
        placeFragment(LookingForFragment.newInstance(), null, R.id.fragment)
    }

    private fun showNameFragment(){
        placeFragment(NameFragment.newInstance(), null, R.id.fragment)
    }

    private fun showOccupationFragment(){
        placeFragment(OccupationFragment.newInstance(), null, R.id.fragment)
    }

    private fun showClosetFragment(){
        placeFragment(ClosetFragment.newInstance(), null, R.id.fragment)
    }

    private fun showAboutMeFragment() {
        placeFragment(AboutMeFragment.newInstance(), null, R.id.fragment)
    }

//ENDREGION

//LOCATION

    fun completeCitySelect(){
        // Pops the country entry and everything above it, such as the city screen, and returns to
        // the state before the country step.
        supportFragmentManager?.popBackStack(CountryFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showCountryFragment(){
        placeFragment(CountryFragment.newInstance(), CountryFragment.TAG, R.id.fragment)
    }

    fun showCityFragment(country: String){
        // Passes the chosen country to the city step. The city screen is tagged so
        // completeCitySelect removes it together with the country screen.
        placeFragment(CityFragment.newInstance(country), CityFragment.TAG, R.id.fragment)
    }
    //ENDREGION

//REGION PHOTO
    fun showPhotosFragment(){
        placeFragment(PhotosFragment.newInstance(), null, R.id.fragment)
    }

    //ENDREGION

    fun showConversationFragment(){
        placeFragment(ConversationFragment.newInstance(), null, R.id.fragment)
    }

    fun completeFlow(){
        // Ends registration by routing to the welcome screen through the base activity's
        // navigation handler.
        onViewClick(NavigationRout.WELCOME)
    }

}
