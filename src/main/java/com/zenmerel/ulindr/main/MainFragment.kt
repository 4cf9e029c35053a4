/*
 * Runs the app's main screen: a bottom bar that swaps five tab fragments into one container, a
 * header strip whose colours follow the chosen tab, and a MotionLayout switch that turns meet-up
 * mode on or off. State comes from a MainViewModel scoped to the activity, through LiveData
 * observers registered in onViewCreated. These observers move the switch, show the credit count,
 * set the chat and notification badges, and send auth, troll, outdated and banned failures to the
 * host listener. Pushed Wrapper messages go through receivedWrapper, which acts on wsType.
 * showFragment stores the chosen tab index in the current back-stack entry's saved state, and
 * onResume reads it back so the last tab comes back, or home (index 2) when none was saved.
 */
package com.zenmerel.ulindr.main

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.App
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.customviews.badgeview.Badge
import com.zenmerel.ulindr.customviews.badgeview.QBadgeView
import com.zenmerel.ulindr.customviews.bottomnavigation.BottomNavigationViewEx
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.main.chats.ChatTabFragment
import com.zenmerel.ulindr.main.community.CommunityTabFragment
import com.zenmerel.ulindr.main.home.HomeTabFragment
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment
import com.zenmerel.ulindr.model.api.Wrapper
import com.zenmerel.ulindr.utils.dpToPx
import com.zenmerel.ulindr.utils.dpToPxF
import com.zenmerel.ulindr.utils.getStatusBarHeight
import com.zenmerel.ulindr.views.ClickableMotionLayout
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * Handles both bar events: a selection swaps the tab fragment, while tapping the tab already shown
 * only reloads its data through the view model. Both restyle the header the same way.
 */
class MainFragment : UlindrFragment(), BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Badge over the chats menu item. It stays null until a positive count arrives, and addBadgeAt
     * creates it; callers must store the returned value here.
     */
    private var chatsNumber: Badge? = null
    /**
     * Badge over the notifications menu item, created and replaced the same way as chatsNumber.
     */
    private var notificationsNumber: Badge? = null
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share it. It is null while the fragment is not attached.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Copied from the latest liveState meetupfilter, and false when that filter is missing.
     */
    private var isBuyUlindr: Boolean = false
    /**
     * Animator that nudges the arrows view. It is rebuilt on every onResume and cancelled in
     * onPause.
     */
    private var moveArrow: ValueAnimator? = null

    /**
     * Last accepted click time in milliseconds, keyed by a name. The profile button, under the key
     * "me", is its only user here.
     */
    private val clickMap: HashMap<String, Long> = hashMapOf()


    /**
     * Created once and reused on every switch to tab 1, unlike the meet-up, notification and
     * community tabs, which get a new instance each time.
     */
    private val chatTab: ChatTabFragment by lazy {
        ChatTabFragment.newInstance()
    }
    /**
     * Created once and reused on every switch to tab 2, the default tab.
     */
    private val mainTab: HomeTabFragment by lazy {
        HomeTabFragment.newInstance()
    }

    /**
     * Must be injected before getViewModel runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keeps a model that is already held, so the provider is queried only while mainViewModel is
     * still null.
     */
    override fun initViewModel() {
        mainViewModel = mainViewModel ?: getViewModel()
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.inflate(R.layout.fragment_main, container, false)

    /**
     * Every observer below is attached through the nullable mainViewModel, so none of them is
     * registered if initViewModel left it null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Earlier badges were bound to menu item views of a previous view hierarchy, so they are
        // dropped here and rebuilt on the next positive count.
        chatsNumber = null
        notificationsNumber = null
        // The header height is whatever getStatusBarHeight returns for this context when given 57
        // dp in pixels.
        requireView().findViewById<View>(R.id.home_top)?.layoutParams?.height =
                getStatusBarHeight(view.context, dpToPx(57))
        // Both listeners must be set: without the reselect listener, tapping the current tab would
        // neither restyle the header nor reload data.
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.setOnNavigationItemSelectedListener(this)
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.setOnNavigationItemReselectedListener(this)
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.setTextSize(8.5f)

        // Needs requireView, so it can only run once the view exists; menu items that are not
        // found are skipped.
        doIcons(view.context)

        // Only completion matters: ending at R.id.end means meet-up is switched on, and ending at
        // R.id.start means it is switched off.
        requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    R.id.end -> {
                        Analitycs.register(EnumEVENTS.Types.MEET_UP_1)
                        Analitycs.register(EnumEVENTS.Types.SWITCH_MEETUP)

                        // The first time the switch reaches the end, the informed flag is set and
                        // an info screen opens instead of activating meet-up. Only later
                        // completions at the end call activateMeetUp(true).
                        if (mainViewModel?.repository?.isMeetUpInformed() == false) {
                            mainViewModel?.repository?.setMeetUpInformed()
                            // Exceptions from navigate, for example when the current destination
                            // has no such action, are swallowed so the switch stays usable.
                            try {
                                findNavController().navigate(MainFragmentDirections.actionChatUp())
                            } catch (e: Exception) {
                            }
                        } else {
                            mainViewModel?.activateMeetUp(true)
                        }
                    }
                    R.id.start -> {
                        Analitycs.register(EnumEVENTS.Types.MEET_UP_0)
                        mainViewModel?.activateMeetUp(false)
                    }
                }
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }


            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })

        // RUNNING and SUCCESS only toggle progress, and a null value falls into the empty else
        // branch.
        mainViewModel?.conversationDeleteState?.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.RUNNING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                }
                Status.FAILED -> {
                    hideProgress()
                    // Resetting the value to null keeps this failure from being routed again when
                    // a new view re-observes the LiveData.
                    mainViewModel?.conversationDeleteState?.postValue(null)

                    // Only these four message strings lead anywhere; any other failure message is
                    // ignored.
                    when (it.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                    }
                }
                else -> {
                }
            }
        })

        // Failures here are not reset, so LiveData hands the last failure to each new observer and
        // it is routed again.
        mainViewModel?.meetUpState?.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.FAILED -> {
                    when (it.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                    }
                }
                else -> {
                }
            }
        })

        // Same routing as meetUpState, and the value is likewise never cleared.
        mainViewModel?.initStateState?.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.FAILED -> {
                    when (it.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                    }
                }
                else -> {
                }
            }
        })

        // Each value is handled once: it is reset to null first, and the null delivery that
        // follows is skipped by the check above. There are three cases: activate moves the switch
        // to the end and selects item 0 (meet-up); a "Ulinds" message, compared
        // case-insensitively, moves it back and opens the pack screen; anything else moves it back
        // and asks for the meet-up to be cancelled.
        mainViewModel?.meetUpData?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                mainViewModel?.meetUpData?.postValue(null)
                mainViewModel?.updateMeetUpState(it.activate)
                if (it.activate) {
                    requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToEnd()
                    // Index 0 is the meet-up tab in the order documented on showFragment.
                    requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.currentItem = 0
                } else if (it.meetupMsg.equals("Ulinds", true)) {
                    requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToStart()
                    try {
                        findNavController().navigate(MainFragmentDirections.actionPack(3L, null, null, false))
                    } catch (e: Exception) {
                    }
                } else {
                    requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToStart()
                    mainViewModel?.needCancelMeet?.postValue(true)
                }
            }
        })

        // The value is not cleared, so the last wrapper is handled again whenever a new view
        // starts observing.
        mainViewModel?.incomeWp?.observe(viewLifecycleOwner, Observer {
            it?.let { receivedWrapper(it) }

        })

        // One-shot flag: it is reset to null after use, and only true moves the switch back.
        mainViewModel?.needDisableMeetUp?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                mainViewModel?.needDisableMeetUp?.postValue(null)
                requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToStart()
            }
        })

        // Applies a full state snapshot: switch position, credit text and both badge counts, with
        // a missing count treated as 0.
        mainViewModel?.liveState?.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                if (it.meetup) {
                    requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToEnd()
                } else {
                    requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToStart()
                }

                requireView().findViewById<TextView>(R.id.coindValue)?.text = it.credits.toString()

                isBuyUlindr = it.meetupfilter?.isBuyUlindr ?: false


                // Example: chats = 4 creates or updates the badge to show 4, while chats = 0 or
                // null hides a badge that already exists and leaves a missing one absent.
                if ((it.chats ?: 0) > 0)
                    chatsNumber = addBadgeAt(chatsNumber, R.id.chats, it.chats ?: 0)
                else {
                    if (chatsNumber != null) {
                        chatsNumber?.hide(false)
                    }
                }

                if ((it.notifications ?: 0) > 0)
                    notificationsNumber = addBadgeAt(notificationsNumber, R.id.notifications, it.notifications
                            ?: 0)
                else {
                    if (notificationsNumber != null) {
                        notificationsNumber?.hide(false)
                    }
                }
            }
        })


        // The names carry the user id, such as top_42 and bottom_42, so they can pair with the
        // matching views on the profile screen opened below; a missing user yields top_null.
        ViewCompat.setTransitionName(requireView().findViewById(R.id.home_top_1), "top_${mainViewModel?.user?.iduser}")
        ViewCompat.setTransitionName(requireView().findViewById(R.id.home_top_2), "bottom_${mainViewModel?.user?.iduser}")


        requireView().findViewById<SafeImageView>(R.id.profile)?.setOnClickListener {

            // A first click reads 0 and always passes. After a click is accepted at t = 10000, a
            // click at 11500 is ignored (difference 1500) and one at 12001 is accepted.
            val clickTime = clickMap["me"] ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - clickTime > 2000) {
                clickMap["me"] = currentTime

                // The two header views travel with the user as shared elements for the profile
                // transition.
                listener?.onViewClick(NavigationRout.PROFILE, mainViewModel?.user, listOf(requireView().findViewById<View>(R.id.home_top_1), requireView().findViewById<View>(R.id.home_top_2)))

            }
        }

        // The coin value and the coin icon open the same coins route.
        requireView().findViewById<TextView>(R.id.coindValue)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.COINS)
        }

        requireView().findViewById<SafeImageView>(R.id.coins)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.COINS)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause.
        App.activityMainIsVisible = true

        // Restarted on every resume because onPause cancels it.
        initArrowAnim()

        // The tab index saved by showFragment; when nothing was stored, it falls back to 2 (home).
        val currentTabPosition = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("INITIAL_TAB")?.value
                ?: 2

        // When the bar already shows the saved tab, no selection event fires, so the header style
        // is applied here. Otherwise setting currentItem switches to the saved tab.
        if (requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.currentItem == currentTabPosition) {
            // Indexes 2 (home) and 4 (community) get the visible header with white text; every
            // other tab hides it and uses dark text, matching onNavigationItemSelected.
            if (requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.currentItem != 2
                    && requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.currentItem != 4
            ) {

                requireView().findViewById<View>(R.id.home_top)?.visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.coindValue)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlack))
                requireView().findViewById<SafeImageView>(R.id.profile)?.setImageResource(R.drawable.ic_icon_user_color)
                requireView().findViewById<TextView>(R.id.button_disable)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGrey))
                requireView().findViewById<TextView>(R.id.button_disable)?.setBackgroundResource(R.drawable.btn_grey)
                requireView().findViewById<View>(R.id.arrows)?.setBackgroundResource(R.drawable.ic_arrows_g)

            } else {
                requireView().findViewById<View>(R.id.home_top)?.visibility = View.VISIBLE

                if (requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.currentItem == 2)
                    requireView().findViewById<View>(R.id.home_top)?.setBackgroundResource(R.drawable.top_home_bg)
                else
                    requireView().findViewById<View>(R.id.home_top)?.setBackgroundResource(R.color.u_vivid_orange)

                requireView().findViewById<TextView>(R.id.coindValue)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWhite))
                requireView().findViewById<SafeImageView>(R.id.profile)?.setImageResource(R.drawable.ic_icon_user_white)

                requireView().findViewById<TextView>(R.id.button_disable)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWhite))
                requireView().findViewById<TextView>(R.id.button_disable)?.setBackgroundResource(R.drawable.btn_white_stroke)

                requireView().findViewById<View>(R.id.arrows)?.setBackgroundResource(R.drawable.ic_arrows_w)
            }
        } else {
            requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.currentItem = currentTabPosition
        }
    }

    override fun onPause() {
        super.onPause()
        App.activityMainIsVisible = false
        // Cancelling stops the infinite animator from moving the arrows while the fragment is not
        // visible.
        stopArrowAnim()
    }

    /**
     * Returns the current field unchanged, possibly null, when the fragment has no activity.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProvider(it, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel

    }


    /**
     * position is a menu item view id, not an index. An existing badge is updated, or hidden when
     * number is not positive, and returned; otherwise a new QBadgeView is created and bound to
     * that item's view.
     */
    private fun addBadgeAt(badge: Badge?, position: Int, number: Int): Badge? {

        return if (badge != null) {

            if (number > 0) {
                badge.setBadgeNumber(number)
            } else {
                badge.hide(false)
            }

            badge
        } else {
            // findViewById on the menu is used without a null check, so this fails if the bar or
            // the item view is missing.
            QBadgeView(requireContext())
                    .setBadgeNumber(number)
                    .setGravityOffset(15f, 2f, true)
                    .bindTarget(requireView().findViewById<BottomNavigationViewEx>(R.id.menu).findViewById(position))
                    .setBadgeBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

        }


    }

    private fun stopArrowAnim() {
        // Does nothing when no animator has been created yet.
        moveArrow?.cancel()
    }

    /**
     * The old animator is cancelled first, so repeated resumes never stack two of them.
     * translationX runs from 0 to 12 dp in 600 ms and then reverses, forever, so one full
     * back-and-forth takes 1200 ms.
     */
    private fun initArrowAnim() {
        stopArrowAnim()
        moveArrow = ValueAnimator.ofFloat(0f, dpToPxF(12))
        moveArrow?.addUpdateListener { animation ->
            requireView().findViewById<View>(R.id.arrows)?.translationX = animation.animatedValue as Float
        }
        moveArrow?.interpolator = AccelerateInterpolator()
        moveArrow?.duration = 600
        moveArrow?.repeatMode = ValueAnimator.REVERSE
        moveArrow?.repeatCount = ValueAnimator.INFINITE
        moveArrow?.start()

    }

    private fun doIcons(ctx: Context) {
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.menu?.findItem(R.id.meetUp)?.icon = ContextCompat.getDrawable(ctx, R.drawable.ic_meetup_tab)
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.menu?.findItem(R.id.chats)?.icon = ContextCompat.getDrawable(ctx, R.drawable.ic_chat_tab)
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.menu?.findItem(R.id.home)?.icon = ContextCompat.getDrawable(ctx, R.drawable.ic_logo_tab)
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.menu?.findItem(R.id.notifications)?.icon = ContextCompat.getDrawable(ctx, R.drawable.ic_alarm_tab)
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.menu?.findItem(R.id.community)?.icon = ContextCompat.getDrawable(ctx, R.drawable.ic_community_tab)
    }

    /**
     * Wrapper types other than the four below are ignored.
     */
    private fun receivedWrapper(wrapper: Wrapper) {
        when (wrapper.wsType) {
            // general counters update
            -500 -> {

                // Counters and badges are refreshed from the wrapper's gcm data.
                generalCase(wrapper)
            }
            // chat message
            7 -> {
                // The conversation refresh starts for every chat message, but the badge changes
                // only while tab 1 (chats) is not the current item.
                mainViewModel?.startConversation()

                if (requireView().findViewById<BottomNavigationViewEx>(R.id.menu).currentItem != 1) {
                    val template = wrapper.gcm?.data?.chats

                    if ((template ?: 0) > 0) {

                        mainViewModel?.startConversation()
                        chatsNumber = addBadgeAt(chatsNumber, R.id.chats, template ?: 0)
                    } else {
                        if (chatsNumber != null) {
                            chatsNumber?.hide(false)
                        }

                    }
                }

            }
            // user update
            433 -> {
                // The cast yields null when the wrapper is not a User, and that null is posted as
                // is.
                mainViewModel?.needUpdateUser?.postValue(wrapper as? User)
            }
            // meet up disabled
            8 -> {

                // Takes the same steps as the fallback case of the meetUpData observer: state off,
                // switch to start, cancel requested.
                mainViewModel?.updateMeetUpState(false)
                requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToStart()
                mainViewModel?.needCancelMeet?.postValue(true)

            }
        }
    }

    /**
     * Missing fields count as 0. Example: credits 5, chats 0, notifications 3 calls
     * updateInitState(5, 0, 3), hides the chats badge, starts the notification reload and shows 3.
     * Any exception is swallowed, and steps already done stay applied.
     */
    private fun generalCase(wrapper: Wrapper) {
        try {

            val template_credits = wrapper.gcm?.data?.credits ?: 0
            val template_chats = wrapper.gcm?.data?.chats ?: 0
            val template_notifications = wrapper.gcm?.data?.notifications ?: 0


            mainViewModel?.updateInitState(template_credits, template_chats, template_notifications)
            if (template_chats > 0) {
                mainViewModel?.startConversation()
                chatsNumber = addBadgeAt(chatsNumber, R.id.chats, template_chats)
            } else {
                if (chatsNumber != null) {
                    chatsNumber?.hide(false)
                }
            }

            if (template_notifications > 0) {
                mainViewModel?.startNotification()
                notificationsNumber = addBadgeAt(notificationsNumber, R.id.notifications, template_notifications)
            } else {
                if (notificationsNumber != null) {
                    notificationsNumber?.hide(false)
                }
            }

        } catch (e: Exception) {
        }
    }


    // tabs: 0 meet up, 1 chats, 2 home, 3 notifications, 4 community
    private fun showFragment(tab: Int, action: (tabFragment: Fragment) -> Unit) {


        // Any index outside 0 to 4 puts an empty Fragment in the container.
        val transaction = childFragmentManager.beginTransaction()
        val tabFragment: Fragment = when (tab) {
            2 ->
                mainTab

            0 ->
                MeetUpTabFragment.newInstance()

            3 ->
                NotificationTabFragment.newInstance()

            4 ->
                CommunityTabFragment.newInstance()

            1 ->
                chatTab

            else -> {
                Fragment()
            }
        }

        // replace removes whatever tab fragment the container held before, so only one tab is
        // attached at a time.
        transaction.replace(R.id.fragment_container, tabFragment)

        // The action runs once the tab is in place, so it can use the tab's view.
        transaction.runOnCommit { action(tabFragment) }

        // The commit runs later on the main thread; allowing state loss keeps it from throwing
        // after the state has been saved, at the cost of possibly losing the change.
        transaction.commitAllowingStateLoss()

        // Written right away, before the commit runs, so onResume restores this tab even if the
        // transaction is lost.
        findNavController().currentBackStackEntry?.savedStateHandle?.set("INITIAL_TAB", tab)

    }

    private fun hideProgress() {
    }

    private fun showProgress() {
    }


    /**
     * The section is passed only after the community fragment is committed, and only when it is
     * non-null and the tab really is a CommunityTabFragment.
     */
    fun showCommunity(section: Int?) {
        showFragment(4) { tabFragment -> section?.let { (tabFragment as? CommunityTabFragment)?.showSection(it) } }

        // Checks the community item so the bar matches the tab that showFragment just put in
        // place.
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu).menu.findItem(R.id.community).setChecked(true)

    }


    fun showNotification() {

        // Index 3 is the notifications tab in the order documented on showFragment.
        requireView().findViewById<BottomNavigationViewEx>(R.id.menu)?.setCurrentItem(3)
    }


    fun meetUpOff() {
        // Moves the switch back to its start state, the same step the observers take when meet-up
        // is turned off.
        requireView().findViewById<ClickableMotionLayout>(R.id.label_switch)?.transitionToStart()
    }

    /**
     * Restyles the header first and then swaps the tab. Returning true lets the bar mark the item
     * as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Home and community show the header (home with its own background, community in orange);
        // the other tabs hide it and switch the icons to dark.
        if (item.itemId == R.id.home || item.itemId == R.id.community) {
            requireView().findViewById<View>(R.id.home_top)?.visibility = View.VISIBLE

            if (item.itemId == R.id.home) {
                requireView().findViewById<View>(R.id.home_top)?.setBackgroundResource(R.drawable.top_home_bg)
            } else {
                requireView().findViewById<View>(R.id.home_top)?.setBackgroundResource(R.color.u_vivid_orange)
            }

            requireView().findViewById<TextView>(R.id.coindValue)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWhite))
            requireView().findViewById<SafeImageView>(R.id.profile)?.setImageResource(R.drawable.ic_icon_user_white)

            requireView().findViewById<TextView>(R.id.button_disable)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWhite))
            requireView().findViewById<TextView>(R.id.button_disable)?.setBackgroundResource(R.drawable.btn_white_stroke)

            requireView().findViewById<View>(R.id.arrows)?.setBackgroundResource(R.drawable.ic_arrows_w)
        } else {
            requireView().findViewById<View>(R.id.home_top)?.visibility = View.INVISIBLE

            requireView().findViewById<TextView>(R.id.coindValue)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlack))
            requireView().findViewById<SafeImageView>(R.id.profile)?.setImageResource(R.drawable.ic_icon_user_color)

            requireView().findViewById<TextView>(R.id.button_disable)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGrey))
            requireView().findViewById<TextView>(R.id.button_disable)?.setBackgroundResource(R.drawable.btn_grey)

            requireView().findViewById<View>(R.id.arrows)?.setBackgroundResource(R.drawable.ic_arrows_g)
        }

        when (item.itemId) {
            R.id.community -> {

                showFragment(4) { }

            }
            R.id.home -> {

                showFragment(2) { }

            }
            R.id.meetUp -> {

                showFragment(0) { }

                // Posted after the meet-up tab is scheduled, so the search request is waiting in
                // LiveData when the tab observes it.
                mainViewModel?.initMeetUpSearch?.postValue(true)
            }
            R.id.chats -> {
                chatsNumber?.hide(true)
                showFragment(1) { }

            }

            R.id.notifications -> {
                // The notification reload starts only when the badge showed a positive count, and
                // it must be read before hide clears it.
                if ((notificationsNumber?.badgeNumber ?: 0) > 0) {
                    mainViewModel?.startNotification()
                }
                notificationsNumber?.hide(true)
                showFragment(3) { }

            }
        }

        return true
    }

    /**
     * Repeats the header styling of a selection, but leaves the shown fragment in place and only
     * asks the view model to reload that tab's data.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        if (item.itemId == R.id.home || item.itemId == R.id.community) {
            requireView().findViewById<View>(R.id.home_top)?.visibility = View.VISIBLE

            if (item.itemId == R.id.home) {
                requireView().findViewById<View>(R.id.home_top)?.setBackgroundResource(R.drawable.top_home_bg)
            } else {
                requireView().findViewById<View>(R.id.home_top)?.setBackgroundResource(R.color.u_vivid_orange)
            }

            requireView().findViewById<TextView>(R.id.coindValue)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWhite))
            requireView().findViewById<SafeImageView>(R.id.profile)?.setImageResource(R.drawable.ic_icon_user_white)

            requireView().findViewById<TextView>(R.id.button_disable)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorWhite))
            requireView().findViewById<TextView>(R.id.button_disable)?.setBackgroundResource(R.drawable.btn_white_stroke)

            requireView().findViewById<View>(R.id.arrows)?.setBackgroundResource(R.drawable.ic_arrows_w)
        } else {
            requireView().findViewById<View>(R.id.home_top)?.visibility = View.INVISIBLE

            requireView().findViewById<TextView>(R.id.coindValue)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlack))
            requireView().findViewById<SafeImageView>(R.id.profile)?.setImageResource(R.drawable.ic_icon_user_color)

            requireView().findViewById<TextView>(R.id.button_disable)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGrey))
            requireView().findViewById<TextView>(R.id.button_disable)?.setBackgroundResource(R.drawable.btn_grey)

            requireView().findViewById<View>(R.id.arrows)?.setBackgroundResource(R.drawable.ic_arrows_g)
        }

        when (item.itemId) {
            R.id.community -> {

                mainViewModel?.startCommunity()

            }
            R.id.home -> {
                // The string passed along tells the view model that a tab reselect triggered the
                // reload.
                mainViewModel?.getMyGirls("tab reselect")
            }
            R.id.meetUp -> {

                mainViewModel?.initMeetUpSearch?.postValue(true)
            }
            R.id.chats -> {
                // The chat badge is hidden and the conversation list reloaded, whether or not a
                // badge was showing.
                chatsNumber?.hide(true)
                mainViewModel?.startConversation()

            }

            R.id.notifications -> {
                notificationsNumber?.hide(true)
                mainViewModel?.startNotification()

            }
        }
    }
}
