/*
 * Shows nearby meet-up users either as a two-column grid in `list` or as a one-profile-at-a-time
 * pager, and switches between the two through `MainViewModel.meetUpGrid`. Data moves in a loop
 * through the shared `MainViewModel`: refresh, retry or `initMeetUpSearch` lead to `getMyMeetUp`,
 * and each result page comes back through `meetUpSearchData`. Page 1 replaces `persons` and later
 * pages append to it. The grid adapter and `fillPager` both render from `persons`, while `page`,
 * `canMore` and `actualPos` carry the paging and pager position between callbacks. `mainViewModel`
 * must be set by `initViewModel` before `onViewCreated`; otherwise every `?.` call below is
 * skipped and no observer is registered.
 */
package com.zenmerel.ulindr.main.meetup

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.customviews.badgeview.DisplayUtil
import com.zenmerel.ulindr.customviews.superlist.OnMoreListener
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.main.MainFragmentDirections
import com.zenmerel.ulindr.main.home.AdapterGirls
import com.zenmerel.ulindr.main.home.ItemDecoratorGirls
import com.zenmerel.ulindr.utils.UtilsUi
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.wm.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_meet.*

import org.apache.commons.text.StringEscapeUtils

class MeetUpTabFragment : UlindrFragment() {

    companion object {
        /**
         * Tag used for this fragment's log output.
         */
        val TAG: String = MeetUpTabFragment::class.java.simpleName

        /**
         * Builds the fragment with an empty argument bundle.
         */
        fun newInstance(): MeetUpTabFragment {
            val args = Bundle()
            val fragment = MeetUpTabFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Injected factory that `getViewModel` uses to obtain the activity-scoped `MainViewModel`.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mainViewModel: MainViewModel? = null
    /**
     * Users shown by both the grid and the pager. Page 1 results replace it and later pages are
     * appended to it.
     */
    private var persons: MutableList<User>? = null
    private var adapterGirls: AdapterGirls? = null
    /**
     * Last page number. It is synced from each response and incremented just before a next-page
     * request.
     */
    private var page = 1
    /**
     * Keeps `fillPager` from asking for another page again until the next data delivery sets this
     * back to true.
     */
    private var canMore = true
    /**
     * Index in `persons` of the user the pager currently shows. It is used to re-render the same
     * user after a reload or a photo update.
     */
    private var actualPos = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analitycs.register(EnumEVENTS.Types.MEETUP_SCREEN)
        val layoutManager = GridLayoutManager(activity, 2)
        list?.setLayoutManager(layoutManager)
        list?.recyclerView?.setHasFixedSize(true)
        list?.addItemDecoration(ItemDecoratorGirls(2, DisplayUtil.dp2px(view.context, 15f), false))
        // Pull-to-refresh goes through `initMeetUpSearch`, so its observer calls `startSearch` and
        // the search restarts at page 1.
        list?.setRefreshListener {
            mainViewModel?.initMeetUpSearch?.postValue(true)
        }
        list?.setupMoreListener(object : OnMoreListener {
            override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
                // Without a known location it returns before `page++`, so the page counter does
                // not move ahead without a request.
                val location = mainViewModel?.location ?: return
                page++
                mainViewModel?.getMyMeetUp(location.latitude, location.longitude, page)
            }
        }, 6)
        list?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down shows the scroll-to-top button. Scrolling up hides it only near
                // the top: with dy = -5 and the first fully visible item at index 2, it hides; at
                // index 8 it stays.
                if (dy > 0) {
                    fab?.show()
                } else if (layoutManager.findFirstCompletelyVisibleItemPosition() < 3) {
                    fab?.hide()
                }
            }
        })
        btn_grid?.setOnClickListener {
            val meetUpGrid = mainViewModel?.meetUpGrid?.value
            // A `meetUpGrid` that holds no value fails both `== false` here and `== true` below,
            // so neither button does anything until some value has been posted.
            if (meetUpGrid == false) {
                Analitycs.register(EnumEVENTS.Types.UMEET_FEED_CLICK)
                mainViewModel?.meetUpGrid?.postValue(true)
            }
        }
        btn_pager?.setOnClickListener {
            val meetUpGrid = mainViewModel?.meetUpGrid?.value
            if (meetUpGrid == true) {
                Analitycs.register(EnumEVENTS.Types.UMEET_PAGER_CLICK)
                mainViewModel?.meetUpGrid?.postValue(false)
            }
        }
        text_1?.setOnClickListener {
            // Not cancelable, so back presses and outside taps do not dismiss the dialog.
            val alert = AlertDialog.Builder(it.context, R.style.DialogFull)
                .setCancelable(false).create()
            val view = LayoutInflater.from(it.context).inflate(R.layout.dialog_fake, null)
            alert.setView(view)
            alert.show()
        }
        filter?.setOnClickListener {
            // Any navigation exception is swallowed, so a tap that cannot navigate does nothing.
            // The filter screen receives "MEET_UP" as its argument.
            try {
                findNavController().navigate(MainFragmentDirections.actionFilter("MEET_UP"))
            } catch (e: Exception) {
            }
        }
        fab?.setOnClickListener {
            fab?.hide()
            layoutManager.scrollToPosition(0)
        }
        // `isInvisible` keeps the hidden view's layout space, while `isVisible = false` would
        // collapse it. Switching to pager mode calls `fillPager()` with its default 0, so the
        // pager restarts at the first user.
        mainViewModel?.meetUpGrid?.observe(viewLifecycleOwner, Observer { isGrid ->
            btn_grid?.setChecked(isGrid == true)
            btn_pager?.setChecked(isGrid == false)
            // The filter is shown only when meet-up is on and the grid is active; a missing
            // `liveState` value counts as off.
            filter?.isVisible = mainViewModel?.liveState?.value?.let {
                it.meetup && isGrid == true
            } ?: false
            if (isGrid == true) {
                pager?.isInvisible = true
                list?.isVisible = true
            } else {
                pager?.isVisible = true
                list?.isInvisible = true
                fillPager()
            }
        })
        mainViewModel?.initMeetUpSearch?.observe(viewLifecycleOwner, Observer {
            // Only `true` starts a search; posting `false` is ignored.
            if (it) {
                startSearch()
            }
        })
        mainViewModel?.liveState?.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "state ${it}")
            it?.let { state ->
                layer?.isVisible = !state.meetup
                filter?.isVisible = state.meetup && mainViewModel?.meetUpGrid?.value == true
                if (state.meetup) {
                    mainViewModel?.needCancelMeet?.postValue(false)
                } else {
                    mainViewModel?.needCancelMeet?.postValue(true)
                }
            }
        })
        mainViewModel?.meetUpSearchState?.observe(viewLifecycleOwner, Observer {
            // The refresh spinner shows only for a running page-1 load. The full-screen init
            // animation shows only before the first adapter exists.
            list?.setRefreshing(it.status == Status.RUNNING && page == 1)
            if (it.status == Status.RUNNING && adapterGirls == null) {
                animation_view_init?.visibility = View.VISIBLE
            } else {
                animation_view_init?.visibility = View.GONE
            }
            when (it.status) {
                Status.FAILED -> {
                    // Known error codes route to their own screens and return early, so
                    // `showError` is skipped. Any other message, or a null one, falls through to
                    // the generic error with a retry.
                    it.msg?.let { error ->
                        when (error) {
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
                    }
                    showError(root_view) {
                        // Retry goes through `initMeetUpSearch`, so it restarts at page 1.
                        mainViewModel?.initMeetUpSearch?.postValue(true)
                    }
                }
                else -> {
                }
            }
        })
        mainViewModel?.meetUpSearchData?.observe(viewLifecycleOwner, Observer { data ->
            if (data == null) {
                return@Observer
            }
            // The server's page number is adopted, so the next `page++` continues from it.
            page = data.page
            // The first delivery builds the adapter over `persons`. Later deliveries either
            // replace the list (page 1) or append to it.
            if (adapterGirls == null) {
                canMore = true
                // `data.users` may be null. `fillPager` then sees an empty list and hides
                // `data_layout`.
                persons = data.users
                adapterGirls = AdapterGirls(persons,
                    object : AdapterGirls.Callback {
                        override fun onLink(user: User?, view: List<View>?) {
                            listener?.onViewClick(NavigationRout.USER_MEETUP, user, view)
                        }

                        override fun onLike(user: User?) {
                            (user ?: return).let {
                                // A missing id is sent as 0, and the request asks for the opposite
                                // of the current `liked` flag.
                                mainViewModel?.setLike(it.iduser ?: 0, it.liked != true)
                            }
                        }
                    })
                list?.adapter = adapterGirls
                data_layout?.isVisible = true
                btn_grid?.isVisible = true
                btn_pager?.isVisible = true
                fillPager()
            } else {
                if (page == 1) {
                    try {
                        canMore = true
                        persons = data.users
                        adapterGirls?.updateGirls(persons)
                        adapterGirls?.notifyDataSetChanged()
                        // Re-renders the pager at the same index. If the new list is shorter, for
                        // example `actualPos` 10 with 5 users, `getOrNull` returns null and the
                        // pager content is left as it was.
                        fillPager(actualPos)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // An empty later page leaves `canMore` as it is. If `fillPager` had set it
                        // to false, no further prefetch happens from the pager.
                        if (!data.users.isNullOrEmpty()) {
                            canMore = true
                            persons?.addAll(data.users!!)
                            adapterGirls?.notifyDataSetChanged()
                        } else {
                            list?.hideMoreProgress()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reattaches the adapter and shows the content if the list has no adapter at this
                // point.
                if (list?.adapter == null) {
                    list?.adapter = adapterGirls
                    data_layout?.isVisible = true
                    btn_grid?.isVisible = true
                    btn_pager?.isVisible = true
                    fillPager()
                }
            }

        })
        mainViewModel?.needUpdateUser?.observe(viewLifecycleOwner, Observer {
            // Applies a like change made elsewhere to the matching users here.
            it?.let { updateGirl(it) }
        })
        mainViewModel?.needCancelMeet?.observe(viewLifecycleOwner, Observer {
            // Only `true` runs `cancelMeet`.
            if (it) cancelMeet()
        })
        mainViewModel?.meetUpGirl?.observe(viewLifecycleOwner, Observer { user ->
            user?.let {
                persons?.forEachIndexed { index, p ->
                    if (p.iduser == user.iduser) {
                        p.photos = user.photos
                        p.photosUpdated = true
                        if (index == actualPos) fillPager(actualPos)
                    }
                }
            }
        })
        mainViewModel?.meetUpVisited?.observe(viewLifecycleOwner, Observer { visited ->
            visited?.let {
                persons?.forEach { user ->
                    if (it.get(user.iduser ?: return@forEach)) user.visited = true
                }
            }
        })
    }

    override fun initViewModel() {
        // Reuses an already-obtained view model and looks one up only the first time.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_meet, container, false)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that use this factory get
     * the same instance. Without an activity it returns whatever `mainViewModel` already holds,
     * possibly null.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProvider(it, viewModelFactory)
                .get(MainViewModel::class.java)
            return mainViewModel
        }
        return mainViewModel
    }

    /**
     * Resets to page 1 and requests it. Without a location no request is made, but `page` still
     * stays at 1.
     */
    private fun startSearch() {
        page = 1
        mainViewModel?.location?.let {
            mainViewModel?.getMyMeetUp(it.latitude, it.longitude, page)
        }
    }

    /**
     * Copies only the `liked` flag onto every entry with the same id, then redraws the grid.
     */
    private fun updateGirl(user: User) {
        persons?.let { users ->
            users.forEach {
                if (it.iduser == user.iduser) it.liked = user.liked
            }
            adapterGirls?.notifyDataSetChanged()
        }
    }

    /**
     * Makes sure `persons` is non-null. It hides the content and mode toggles only when no users
     * are loaded, and always shows the `layer` overlay.
     */
    private fun cancelMeet() {
        if (persons == null) persons = mutableListOf()
        if (persons?.size == 0) {
            data_layout?.isVisible = false
            btn_grid?.isVisible = false
            btn_pager?.isVisible = false
        }
        layer?.isVisible = true
    }

    /**
     * Renders the user at `start` into the pager views and rebinds every pager control for that
     * user. Each back/next tap calls this again with `start` ± 1.
     */
    fun fillPager(start: Int = 0) {
        actualPos = start
        if (persons.isNullOrEmpty()) {
            data_layout?.isVisible = false
        } else {
            // if start > persons size - 6, load next
            if (canMore && persons!!.size - start < 6 && list?.isLoadingMore == false) {
                list?.isLoadingMore = true
                canMore = false
                mainViewModel?.location?.let {
                    page++
                    mainViewModel?.getMyMeetUp(it.latitude, it.longitude, page)
                }
            }

            // An index out of range leaves the pager untouched.
            persons?.getOrNull(start)?.let {
                mainViewModel?.visit(it.iduser)
                // Transition names unique per user, matched with the shared views passed by
                // `pager_info` for the profile transition.
                ViewCompat.setTransitionName(pager_image, "top_${it.iduser}")
                ViewCompat.setTransitionName(pager_name_wrapper, "bottom_${it.iduser}")
                if (it.correctDistance != null) {
                    pager_distance.text = String.format(
                        "%s%s",
                        it.correctDistance,
                        it.distanceUnit
                    )
                } else {
                    // With no `correctDistance`, the text shows "<500" followed by the unit.
                    pager_distance.text = String.format(
                        "%s%s",
                        "<500",
                        it.distanceUnit
                    )
                }
                // `unescapeJava` turns escape sequences in the stored name into characters. If it
                // throws, `decodeFromNonLossyAscii` is used instead. In both cases the bold span
                // covers exactly the decoded name, leaving ", age" in normal weight.
                pager_name.text = try {
                    val span = SpannableString(
                        String.format(
                            "%s, %s",
                            StringEscapeUtils.unescapeJava(it.username),
                            it.age
                        )
                    )
                    span.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        StringEscapeUtils.unescapeJava(it.username).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span
                } catch (e: Exception) {
                    val span = SpannableString(
                        String.format(
                            "%s, %s",
                            UtilsUi.decodeFromNonLossyAscii(it.username),
                            it.age
                        )
                    )
                    span.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        UtilsUi.decodeFromNonLossyAscii(it.username).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span
                }
                // Current photo index. It is local to this call, so every user starts at photo 0,
                // and the back/next closures below share it.
                var photoCounter = 0
                // Drops empty paths, flags the photo whose path equals `mainphoto`, and puts main
                // photos first (the sort is stable): paths [a, b(main), c] become [b, a, c].
                val listPhotos = (it.photos ?: mutableListOf())
                    .filter { photo -> !photo.path.isNullOrEmpty() }
                    .onEach { photo -> photo.isMain = photo.path == it.mainphoto }
                    .sortedBy { photo -> !photo.isMain }
                    .map { photo -> photo.path }
                    .toMutableList()
                val requestManager = Glide.with(this@MeetUpTabFragment)
                // Loads photo `p`. A null path from an out-of-range index shows the fallback
                // drawable. It then resets all five indicators and activates the one for `p`;
                // every index from 4 upward lights the fifth indicator.
                val loadPhoto: Function1<Int, Unit> = { p: Int ->
                    requestManager
                        .load(listPhotos.getOrNull(p))
                        .error(R.drawable.ic_profile_empty_grid_rounded)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(dpToPx(32))
                        )
                        .fallback(R.drawable.ic_profile_empty_grid_rounded)
                        .into(pager_image)
                    pager_indicator_1?.setBackgroundResource(R.drawable.ic_pager_indicator_passiv)
                    pager_indicator_2?.setBackgroundResource(R.drawable.ic_pager_indicator_passiv)
                    pager_indicator_3?.setBackgroundResource(R.drawable.ic_pager_indicator_passiv)
                    pager_indicator_4?.setBackgroundResource(R.drawable.ic_pager_indicator_passiv)
                    pager_indicator_5?.setBackgroundResource(R.drawable.ic_pager_indicator_passiv)
                    when (p) {
                        0 -> pager_indicator_1?.setBackgroundResource(R.drawable.ic_pager_indicator_active)
                        1 -> pager_indicator_2?.setBackgroundResource(R.drawable.ic_pager_indicator_active)
                        2 -> pager_indicator_3?.setBackgroundResource(R.drawable.ic_pager_indicator_active)
                        3 -> pager_indicator_4?.setBackgroundResource(R.drawable.ic_pager_indicator_active)
                        else -> pager_indicator_5?.setBackgroundResource(R.drawable.ic_pager_indicator_active)
                    }
                }
                // These views are reused for each user, so listeners from the previous user are
                // cleared first.
                pager_image_back?.setOnClickListener(null)
                pager_image_next?.setOnClickListener(null)
                // With no usable photos, only `mainphoto` is shown. Full details are fetched once
                // per user, and null is passed when the shown user is the signed-in user.
                if (listPhotos.isEmpty()) {
                    listPhotos.add(it.mainphoto)

                    if (it.photosUpdated == null || it.photosUpdated == false) {
                        mainViewModel?.fetchUser(
                            if (it.iduser != mainViewModel?.user?.iduser)
                                it.iduser
                            else null
                        )
                    }

                    pager_indicator_wrapper?.isInvisible = true
                } else {
                    // A single photo hides the indicators. Otherwise min(size, 5) indicators are
                    // visible.
                    pager_indicator_wrapper?.isInvisible = listPhotos.size <= 1
                    if (listPhotos.size > 1) {
                        when (listPhotos.size) {
                            2 -> {
                                pager_indicator_1?.isVisible = true
                                pager_indicator_2?.isVisible = true
                                pager_indicator_3?.isVisible = false
                                pager_indicator_4?.isVisible = false
                                pager_indicator_5?.isVisible = false
                            }
                            3 -> {
                                pager_indicator_1?.isVisible = true
                                pager_indicator_2?.isVisible = true
                                pager_indicator_3?.isVisible = true
                                pager_indicator_4?.isVisible = false
                                pager_indicator_5?.isVisible = false
                            }
                            4 -> {
                                pager_indicator_1?.isVisible = true
                                pager_indicator_2?.isVisible = true
                                pager_indicator_3?.isVisible = true
                                pager_indicator_4?.isVisible = true
                                pager_indicator_5?.isVisible = false
                            }
                            else -> {
                                pager_indicator_1?.isVisible = true
                                pager_indicator_2?.isVisible = true
                                pager_indicator_3?.isVisible = true
                                pager_indicator_4?.isVisible = true
                                pager_indicator_5?.isVisible = true
                            }
                        }
                        // Photo paging stops at both ends: with 3 photos the index stays within
                        // 0..2.
                        pager_image_back?.setOnClickListener {
                            if (photoCounter > 0) {
                                photoCounter--
                                loadPhoto(photoCounter)
                            }
                        }
                        pager_image_next?.setOnClickListener {
                            if (photoCounter + 1 < listPhotos.size) {
                                photoCounter++
                                loadPhoto(photoCounter)
                            }
                        }
                    }
                }
                Log.d(TAG, "pa2 $listPhotos")
                // Always shows the first photo, main photo first, when a user is rendered.
                loadPhoto(photoCounter)

                // At the first user back is disabled. Its old listener is not cleared, but a
                // disabled view does not receive clicks.
                if (start <= 0) {
                    pager_back?.isEnabled = false
                } else {
                    pager_back?.isEnabled = true
                    pager_back?.setOnClickListener {
                        Analitycs.register(EnumEVENTS.Types.UMEET_PAGER_BACK)
                        fillPager(start - 1)
                    }
                }

                // Next is enabled only when another user follows in `persons`.
                if (start + 1 < (persons?.size ?: 0)) {
                    pager_next?.isEnabled = true
                    pager_next?.setOnClickListener {
                        Analitycs.register(EnumEVENTS.Types.UMEET_PAGER_NEXT)
                        fillPager(start + 1)
                    }
                } else {
                    pager_next?.isEnabled = false
                }
                pager_chat?.setOnClickListener { _ ->
                    Analitycs.register(EnumEVENTS.Types.CONVERSATION_MEET_UP)
                    // The chat screen opens from the view model's callback once the chat is
                    // available.
                    mainViewModel?.startChat(it.iduser) { chat ->
                        listener?.onViewClick(NavigationRout.CHAT, chat)
                    }
                }
                // The like button starts from the user's `liked` flag and changes it on the
                // server, the button, the model and the grid together.
                pager_like?.setChecked(it.liked == true)
                pager_like?.setOnClickListener { _ ->
                    Analitycs.register(EnumEVENTS.Types.UMEET_PAGER_LIKE)
                    mainViewModel?.setLike(
                        it.iduser ?: 0,
                        it.liked != true
                    )
                    // The button and the stored flag are flipped locally without waiting for the
                    // request.
                    pager_like?.toggle()
                    it.liked = it.liked != true
                    adapterGirls?.notifyDataSetChanged()
                }
                // Opens the profile with the pager image and name as shared views, matching the
                // transition names set above.
                pager_info?.setOnClickListener { _ ->
                    listener?.onViewClick(
                        NavigationRout.USER_MEETUP,
                        it, listOfNotNull(pager_image, pager_name_wrapper)
                    )
                }
            }
        }
    }
}
