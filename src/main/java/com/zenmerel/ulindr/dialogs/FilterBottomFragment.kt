/*
 * Shows the filter screen as an expanded bottom sheet dialog whose pages sit in a pager that moves
 * when the activity-scoped MainViewModel's filterPage value changes. populateData reads the source
 * argument, builds the pager and header, and observes filterPage to switch pages or, on
 * CLOSE_FILTER, reset and dismiss. onViewCreated waits for a layout pass that finds the sheet
 * container, then expands it and sets its peek height from source. Listeners and the observer
 * reach the view model through a nullable field, so nothing is posted or observed while it is
 * null.
 */
package com.zenmerel.ulindr.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.customviews.badgeview.DisplayUtil
import com.zenmerel.ulindr.customviews.mainpager.DisablingViewPager
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.main.FilterPagerAdapter
import com.zenmerel.ulindr.utils.getFilterHeight
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class FilterBottomFragment : BottomDialogFragment() {

    private var mainViewModel: MainViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by populateData and read again in onGlobalLayout; if the first layout pass finds the
     * sheet before populateData has run, this default decides the peek height.
     */
    private var source = "MEET_UP"

    /**
     * These values are both filterPage messages and, in onPageSelected, pager positions, so
     * position 2 takes the TIME_FILTER branch, while the observer sends TIME_FILTER to position 1
     * and CITY_FILTER to position 2.
     */
    companion object {
        const val CLOSE_FILTER = -1
        const val MAIN_FILTER = 0
        const val LOCATION_FILTER = 1
        const val TIME_FILTER = 2
        const val CITY_FILTER = 3
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analitycs.register(EnumEVENTS.Types.FILTER_SCREEN)
        // The listener runs on every layout pass until the sheet container is found, and is
        // removed then so later layouts do not force the sheet back to expanded.
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet: FrameLayout? =
                    (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
                if (bottomSheet != null) { // First we need to check if it's not null
                    view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Here we're getting behavior from it
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isHideable = false
                    // With source "MEET_UP" the peek height is 394dp converted to pixels; any
                    // other source uses getFilterHeight for the hosting activity.
                    behavior.peekHeight =
                        if (source == "MEET_UP") DisplayUtil.dp2px(view.context, 394f) else getFilterHeight(
                            this@FilterBottomFragment.activity
                        )
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {}
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        })
    }

    override fun populateData(view: View) {
        // Without arguments the source falls back to "MEET_UP", the same default as the field.
        source = arguments?.let { FilterBottomFragmentArgs.fromBundle(it).source } ?: "MEET_UP"

        val topBar = view.findViewById<View?>(R.id.top_bar)
        val closeBtn = view.findViewById<SafeImageView?>(R.id.close)
        val clearBtn = view.findViewById<View?>(R.id.clear_btn)
        val viewPager = view.findViewById<DisablingViewPager?>(R.id.pager)
        val title = view.findViewById<TextView?>(R.id.page_title)

        viewPager?.adapter = FilterPagerAdapter(childFragmentManager, source)
        viewPager?.disable = true
        // Keeps up to two pages on each side of the current one alive, so their state survives
        // page switches.
        viewPager?.offscreenPageLimit = 2

        // Only the "MEET_UP" source fixes the pager at 510dp; other sources keep the height from
        // the layout.
        if (source == "MEET_UP") {
            viewPager?.layoutParams?.apply {
                height = DisplayUtil.dp2px(view.context, 510F)
            }
        }

        // Closing only posts CLOSE_FILTER; the observer below does the reset and the dismiss.
        closeBtn?.setOnClickListener { mainViewModel?.filterPage?.postValue(CLOSE_FILTER) }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each branch rebinds the clear button, so what it clears depends on the page last
            // selected; positions outside 0 to 2 leave the header as it was.
            override fun onPageSelected(position: Int) {
                when (position) {
                    MAIN_FILTER -> {
                        clearBtn?.visibility = View.GONE
                        title?.visibility = View.GONE
                        closeBtn?.setImageResource(R.drawable.ic_filter_close_arrow)
                        topBar?.setBackgroundResource(R.drawable.filter_white_top)
                        clearBtn?.setOnClickListener { mainViewModel?.clearFilter?.postValue(true) }
                    }
                    LOCATION_FILTER -> {
                        clearBtn?.visibility = View.VISIBLE
                        title?.visibility = View.VISIBLE
                        closeBtn?.setImageResource(R.drawable.ic_close_filter)
                        topBar?.setBackgroundResource(R.drawable.filter_grey_top)
                        clearBtn?.setOnClickListener { mainViewModel?.clearFilterList?.postValue(true) }
                    }
                    TIME_FILTER -> {
                        clearBtn?.visibility = View.VISIBLE
                        title?.visibility = View.VISIBLE
                        closeBtn?.setImageResource(R.drawable.ic_close_filter)
                        topBar?.setBackgroundResource(R.drawable.filter_grey_top)
                        clearBtn?.setOnClickListener { mainViewModel?.clearFilterCityList?.postValue(true) }
                    }
                }
            }
        })

        // Sets the header to match the MAIN_FILTER branch because onPageSelected does not fire for
        // the page shown first.
        clearBtn?.visibility = View.GONE
        title?.visibility = View.GONE
        closeBtn?.setImageResource(R.drawable.ic_filter_close_arrow)
        topBar?.setBackgroundResource(R.drawable.filter_white_top)
        clearBtn?.setOnClickListener { mainViewModel?.clearFilter?.postValue(true) }

        // Tied to this fragment's lifecycle; LiveData hands over its current value on observe, so
        // a page posted before the dialog opened is applied straight away.
        mainViewModel?.filterPage?.observe(this, Observer {
            when (it) {
                MAIN_FILTER -> {
                    title?.text = getString(R.string.filters)
                    viewPager?.setCurrentItem(0, true)
                }
                LOCATION_FILTER -> {
                    title?.text = getString(R.string.filters_choose)
                    viewPager?.setCurrentItem(1, true)
                }
                CITY_FILTER -> {
                    title?.text = getString(R.string.filters_choose)
                    viewPager?.setCurrentItem(2, true)
                }
                TIME_FILTER -> {
                    title?.text = getString(R.string.filter_online_title)
                    viewPager?.setCurrentItem(1, true)
                }
                CLOSE_FILTER -> {
                    // Observers are removed first so the MAIN_FILTER posted next does not reach
                    // this dialog and move its pager while it closes; the reset makes the next
                    // open start on the main page.
                    mainViewModel?.filterPage?.removeObservers(this)
                    mainViewModel?.filterPage?.postValue(MAIN_FILTER)
                    mainViewModel?.updateLists()
                    dismiss()
                }
            }
        })
    }

    override fun initViewModel() {
        // Keeps an instance already held and otherwise asks getViewModel, which yields null when
        // the fragment has no activity.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    private fun getViewModel(): MainViewModel? {
        activity?.let {
            // Scoped to the activity, so this dialog shares one MainViewModel with everything else
            // that uses the same activity and factory.
            mainViewModel = ViewModelProvider(it, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_filter
    }

}
