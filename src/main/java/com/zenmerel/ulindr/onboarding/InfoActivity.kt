/*
 * Onboarding screen that shows five pages in a ViewPager2 with next and skip buttons. Dagger
 * injects the fragment injector and a ViewModel factory, and initViewModel builds the
 * InfoViewModel once. Next moves forward one page until the last index, 4. There it calls proceed,
 * which marks onboarding as seen through the view model and navigates to AUTH. Skip logs an
 * analytics event first and then calls proceed too.
 */
package com.zenmerel.ulindr.onboarding

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrActivity
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.wm.InfoViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class InfoActivity : UlindrActivity(), HasSupportFragmentInjector {


    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var infoViewModel: InfoViewModel? = null


    /**
     * Registered on the pager in onCreate; it sets the next button's label each time a page is
     * selected.
     */
    private val viewPagerPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(viewPosition: Int) {

            if (viewPosition == 4){
                findViewById<TextView>(R.id.btn_next)?.text = getString(R.string.onboarding_next)
            } else findViewById<TextView>(R.id.btn_next)?.text = getString(R.string.onboarding_next)
        }
    }


    override fun initViewModel() {
        // Keeps an existing instance; otherwise getViewModel creates one, which needs
        // viewModelFactory already injected.
        infoViewModel = infoViewModel ?: getViewModel()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_info
    }


    //region init

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the status bar; the transparent bar color below makes
            // the pages show through it.
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = this.window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        }


        // The count 5 equals the number of pages InfoAdapter creates, indices 0 to 4.
        findViewById<MotionViewPager>(R.id.root)?.addPager(findViewById(R.id.view_pager), 5)

        findViewById<ViewPager2>(R.id.view_pager)?.adapter = InfoAdapter(this )
        findViewById<ViewPager2>(R.id.view_pager)?.registerOnPageChangeCallback(viewPagerPageChangeListener)


        findViewById<TextView>(R.id.btn_next)?.setOnClickListener {
            // If the pager is not found, the position falls back to 0.
            val position = findViewById<ViewPager2>(R.id.view_pager)?.currentItem ?: 0
            // Index 4 is the last of the five pages, so a tap there calls proceed instead of
            // advancing.
            if (position != 4) {
                findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(position+1)
            } else {
                proceed()
            }
        }
        findViewById<TextView>(R.id.btn_skip)?.setOnClickListener {
            // Only the skip path logs this event; finishing through next does not.
            Analitycs.register(EnumEVENTS.Types.ONBOARDING)
            proceed()
        }

    }
    //endregion

    // region personal


    private fun getViewModel(): InfoViewModel? {

        // Scoped to this activity, so the same instance is returned for later lookups from this
        // activity.
        infoViewModel = ViewModelProviders.of(this, viewModelFactory).get(InfoViewModel::class.java)
        return infoViewModel
    }


    //endregion

    // region helpers
    private fun proceed(){
        // If the view model is null, the seen flag is not saved, but navigation still happens.
        infoViewModel?.setSeen()
        onViewClick(NavigationRout.AUTH)
    }
    //endregion

    // region implementations

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
    //endregion
}
