/*
 * Shows a two-column grid of profiles from a shared MainViewModel, with pull-to-refresh, quick
 * filter toggles, a promo banner and a scroll-to-top button. The view model is fetched in
 * initViewModel, and every use goes through safe calls, so nothing runs against it while it is
 * null. onViewCreated sets up the grid, adapter and scroll listener, then observes three LiveData
 * streams: refresh status, the paged list and the init state. Quick filters change the view
 * model's filterState in place and save it, and fillByState copies that state back onto the toggle
 * buttons whenever a new list arrives.
 */
package com.zenmerel.ulindr.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.GirlsPagedAdapter
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.GirlAdapterItem
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.beans.ViewContainer
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.main.MainActivity
import com.zenmerel.ulindr.main.MainFragmentDirections
import com.zenmerel.ulindr.views.NotificationTemplateView
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class HomeTabFragment : UlindrFragment() {

    /**
     * Taken from the activity's ViewModelStore, so fragments of the same activity share this
     * instance; stays null until initViewModel runs with an activity attached.
     */
    private var mainViewModel: MainViewModel? = null

    companion object {
        val TAG: String = HomeTabFragment::class.java.simpleName

        /**
         * Arguments are an empty Bundle, so the fragment carries no parameters.
         */
        fun newInstance(): HomeTabFragment {
            val fragment = HomeTabFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * Item position threshold: once the last visible position reaches 100 and browsing is not
         * enabled, the FAB and filter icon are hidden.
         */
        const val LIMIT = 100
    }

    /**
     * Must be injected before getViewModel runs, otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Becomes true only when liveState carries a meetupfilter whose isBuyUlindr is true; a null
     * state sets it to false.
     */
    private var isEnable = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analitycs.register(EnumEVENTS.Types.HOME_SCREEN)
        val grid: androidx.recyclerview.widget.GridLayoutManager = object : androidx.recyclerview.widget.GridLayoutManager(activity, 2) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        // Item types 1 and 2 take both columns and every other type takes one, so two ordinary
        // cards share a row; with no adapter the type is null and the span is 1.
        grid.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val list = requireView().findViewById<RecyclerView>(R.id.list)
                val itemType = list?.adapter?.getItemViewType(position)
                // item view types 1 and 2 take the full row
                return if (itemType == 1 || itemType == 2) 2 else 1
            }
        }
        val recycler = requireView().findViewById<RecyclerView>(R.id.list)
        recycler?.layoutManager = grid
        // Only asks for a reload; the spinner is turned on and off by the refreshStateGirls
        // observer below.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            mainViewModel?.getMyGirls("refresh")
        }

        // The adapter's extra argument picks the action: Boolean TRUE toggles a like, a
        // ViewContainer opens the user with its views for the transition, and a NavigationRout is
        // passed straight to the listener.
        val adapter = GirlsPagedAdapter(this, object : IAdapterListener<GirlAdapterItem> {
            override fun onItemClick(value: GirlAdapterItem, additional: Any?) {
                val user: User? = value.payload as? User
                if (java.lang.Boolean.TRUE == additional) {

                        if (user != null) {
                              // A missing iduser is sent as 0, and liked null or false sends true,
                              // so a never-liked user becomes liked.
                              mainViewModel?.setLike(user.iduser ?: 0,user.liked != true )
                        }

                } else if (additional is ViewContainer) {
                    if (user != null) {
                        listener?.onViewClick(NavigationRout.USER, user, additional.views)
                    }
                } else if (additional is NavigationRout) {
                    listener?.onViewClick(additional)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.list)?.adapter = adapter
        // Runs before any list arrives, so the toggles show the saved filter state straight away.
        fillByState()
        // Captured by the scroll listener so BROWSING_PACK_OPEN is logged once per pass beyond
        // LIMIT; it is reset only after scrolling back up until an item below position 3 is fully
        // visible.
        var lock = false
        requireView().findViewById<RecyclerView>(R.id.list)?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val findLastVisibleItemPosition = grid.findLastVisibleItemPosition()
                // Scrolling down: past the limit without browsing, the controls are hidden;
                // otherwise they are shown.
                if (dy > 0) {
                    // Example: last visible position 100 and browsingEnabled false hides the
                    // controls; if browsingEnabled is null the comparison is false, so they stay
                    // visible.
                    if (findLastVisibleItemPosition >= LIMIT && mainViewModel?.browsingEnabled == false) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
                        requireView().findViewById<AppCompatImageView>(R.id.filter)?.visibility = View.GONE
                        if (!lock) {
                            lock = true
                            Analitycs.register(EnumEVENTS.Types.BROWSING_PACK_OPEN)
                        }
                        // Returning here skips the show calls below, so the controls stay hidden
                        // while the user scrolls further down.
                        return
                    }
                    requireView().findViewById<AppCompatImageView>(R.id.filter)?.visibility = View.VISIBLE
                    requireView().findViewById<FloatingActionButton>(R.id.fab)?.show()
                } else {
                    // Near the top only the FAB is hidden, since a scroll-to-top button is not
                    // needed there, and the filter icon keeps its visibility.
                    if (grid.findFirstCompletelyVisibleItemPosition() < 3) {
                        lock = false
                        requireView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
                    } else if (findLastVisibleItemPosition >= LIMIT && mainViewModel?.browsingEnabled == false) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
                        requireView().findViewById<AppCompatImageView>(R.id.filter)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.filter)?.visibility = View.VISIBLE
                        requireView().findViewById<FloatingActionButton>(R.id.fab)?.show()
                    }
                }
            }
        })



        // The spinner is shown only while the status is RUNNING, so both SUCCESS and FAILED stop
        // it.
        mainViewModel?.refreshStateGirls?.observe(viewLifecycleOwner, Observer { networkState ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = networkState.status === Status.RUNNING
            if (networkState.status === Status.FAILED) {
                requireView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
                requireView().findViewById<AppCompatImageView>(R.id.filter)?.visibility = View.GONE
                // These message codes route to dedicated screens and return before the generic
                // error; any other failure shows showError, whose retry calls getMyGirls again.
                when (networkState.msg) {
                    "AUTH" -> {
                        listener?.onViewClick(NavigationRout.AUTH)
                        return@Observer
                    }
                    "TROLL" -> {
                        listener?.onViewClick(NavigationRout.TROLL)
                        return@Observer
                    }
                    "OUTDATED" -> {
                        listener?.onViewClick(NavigationRout.OUTDATED)
                        return@Observer
                    }
                    "BANNED" -> {
                        listener?.onViewClick(NavigationRout.BANNED)
                        return@Observer
                    }
                    else -> {
                    }

                }
                showError(view = requireView().findViewById<CoordinatorLayout>(R.id.root_view)) { mainViewModel?.getMyGirls("error repeat") }
            } else if (networkState.status === Status.SUCCESS) {
                requireView().findViewById<AppCompatImageView>(R.id.filter)?.visibility = View.VISIBLE
                // On "empty" the list is made INVISIBLE rather than GONE, so it keeps its layout
                // space while the empty template shows.
                if (networkState.msg == "empty") {
                    requireView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
                    requireView().findViewById<NotificationTemplateView>(R.id.empty_layout)?.visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.list)?.visibility = View.INVISIBLE
                } else {
                    requireView().findViewById<NotificationTemplateView>(R.id.empty_layout)?.visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.list)?.visibility = View.VISIBLE
                }
            }
        })
        // The toggles are refreshed before each new page list is submitted, because the filter
        // buttons only change filterState and a new list follows a saved filter.
        mainViewModel?.listStateGirls?.observe(viewLifecycleOwner, Observer { pagedList ->
            if (pagedList != null) {
                fillByState()
                adapter.submitList(pagedList)
            }
        })
        mainViewModel?.liveState?.observe(viewLifecycleOwner, Observer { initState ->
            isEnable = initState != null && initState.meetupfilter?.isBuyUlindr == true
            val banner = initState?.banner
            if (banner != null) {
                // Any exception thrown while starting the Glide load is caught and ignored, and
                // the banner keeps its current image.
                try {
                    Glide.with(view.context)
                            .asBitmap()
                            .load(banner.image)
                            .apply(RequestOptions().fitCenter())

                            .into(requireView().findViewById<SafeImageView>(R.id.banner))
                } catch (e: Exception) {
                }

            }
        })
        // The click casts the host activity to MainActivity, so this fragment must be hosted there
        // or the cast throws.
        requireView().findViewById<SafeImageView>(R.id.banner)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.HOME_SCREEN_BANNER)
            (activity as MainActivity).showCommunity(5)
        }
        // The filter icon and btn_all navigate to the same destination with "MAIN"; navigation
        // exceptions are swallowed, so a failed navigate does nothing.
        requireView().findViewById<AppCompatImageView>(R.id.filter)?.setOnClickListener {
            try {
                findNavController().navigate(MainFragmentDirections.actionFilter("MAIN"))
            } catch (e: Exception) {

            }
        }
        requireView().findViewById<SafeImageView>(R.id.btn_all)?.setOnClickListener {
            try {
                findNavController().navigate(MainFragmentDirections.actionFilter("MAIN"))
            } catch (e: Exception) {

            }
        }
        // The three quick filters are mutually exclusive: a tap toggles its own flag and clears
        // the other two. Example: nearby on, tap random, gives nearby false, random true, isNew
        // false. The object is changed in place before saveQuickFilterState, and the toggle checks
        // update only when fillByState next runs.
        requireView().findViewById<CheckableTextView>(R.id.btn_near)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.NEARBY_FILTER)

            val filterState = mainViewModel?.filterState
            if (filterState != null) {
                mainViewModel?.let {

                    filterState.nearby = !filterState.nearby
                    filterState.random = false
                    filterState.isNew = false
                    it.saveQuickFilterState(filterState)
                }
            }
        }
        // The random toggle gets its label here, replacing whatever the layout sets.
        requireView().findViewById<CheckableTextView>(R.id.btn_random)?.text = getString(R.string.home_filter_recomendations)
        requireView().findViewById<CheckableTextView>(R.id.btn_random)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.RANDOM_FILTER)
            val filterState = mainViewModel?.filterState
            if (filterState != null) {
                mainViewModel?.let {

                    filterState.nearby = false
                    filterState.random = !filterState.random
                    filterState.isNew = false
                    it.saveQuickFilterState(filterState)
                }
            }
        }
        requireView().findViewById<CheckableTextView>(R.id.btn_new)?.setOnClickListener {
            Analitycs.register(EnumEVENTS.Types.NEW_FILTER)
            val filterState = mainViewModel?.filterState
            if (filterState != null) {
                mainViewModel?.let {

                    filterState.nearby=false
                    filterState.random=false
                    filterState.isNew =!filterState.isNew
                    it.saveQuickFilterState(filterState)
                }
            }
        }
        // Hides the FAB, jumps to position 0 without animation and re-expands the app bar, so the
        // header is visible again at the top.
        requireView().findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener {
            requireView().findViewById<FloatingActionButton>(R.id.fab)?.hide()
            grid.scrollToPosition(0)
            requireView().findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true)
        }
    }


    /**
     * attachToRoot is false, so the caller gets the unattached root of fragment_home.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Without an activity the existing field is returned unchanged, which may still be null.
     */
    private fun getViewModel(): MainViewModel? {
        if (activity != null) {
            mainViewModel = ViewModelProvider(activity as ViewModelStoreOwner, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    override fun initViewModel() {
        // Only fetches when the field is null, so repeated calls keep the same instance.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    /**
     * A null filterState unchecks all three toggles.
     */
    private fun fillByState() {
        val filterState = mainViewModel?.filterState
        requireView().findViewById<CheckableTextView>(R.id.btn_near)?.isChecked = filterState != null && filterState.nearby
        requireView().findViewById<CheckableTextView>(R.id.btn_random)?.isChecked = filterState != null && filterState.random
        requireView().findViewById<CheckableTextView>(R.id.btn_new)?.isChecked = filterState != null && filterState.isNew
    }

}
