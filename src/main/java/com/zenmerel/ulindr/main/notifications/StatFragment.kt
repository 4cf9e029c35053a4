/*
 * Shows who visited or liked the user, depending on the target argument, using a MainViewModel
 * shared with the hosting activity. onViewCreated reads the target, sets the title, starts a stat
 * search with code 2 or 3, and wires pull-to-refresh to repeat that search. Two LiveData observers
 * then drive the screen: each user list replaces the RecyclerView adapter, and the STAT request
 * state toggles the refresh spinner and sends failures to navigation or a toast. mainViewModel has
 * to be set by initViewModel before onViewCreated, or every view model call here is skipped by the
 * null-safe calls.
 */
package com.zenmerel.ulindr.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.utils.showToast
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject

class StatFragment : UlindrFragment() {

    /**
     * Stays null while no activity is attached when the view model is requested.
     */
    private var mainViewModel: MainViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View  =
        inflater.inflate(R.layout.fragment_stat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the screen defaults to likes.
        val target = arguments?.let { StatFragmentArgs.fromBundle(it).target } ?: LIKE
        requireView().findViewById<SafeImageView?>(R.id.stat_btn_back)?.setOnClickListener {
            proceedWithDelay {
                activity?.onBackPressed()
            }
        }
        // Stat search codes: 2 for visits, 3 for likes
        when(target) {
            VISIT -> {
                Analitycs.register(EnumEVENTS.Types.WHO_VISITED)
                requireView().findViewById<TextView?>(R.id.stat_title)?.text =
                    getString(R.string.notification_action_visits_title)
                // The search runs at once and again on each pull-to-refresh, always with the same
                // code.
                mainViewModel?.startStatSearch(2)
                requireView().findViewById<SwipeRefreshLayout?>(R.id.stat_refresh)?.setOnRefreshListener {
                    mainViewModel?.startStatSearch(2)
                }
            }
            LIKE -> {
                Analitycs.register(EnumEVENTS.Types.WHO_LIKED)
                requireView().findViewById<TextView?>(R.id.stat_title)?.text =
                    getString(R.string.notification_action_likes_title)
                mainViewModel?.startStatSearch(3)
                requireView().findViewById<SwipeRefreshLayout?>(R.id.stat_refresh)?.setOnRefreshListener {
                    mainViewModel?.startStatSearch(3)
                }
            }
        }
        // Each emitted list builds a fresh StatAdapter, while a null emission leaves the current
        // adapter in place.
        mainViewModel?.notificationUsers?.observe(viewLifecycleOwner, Observer {
            it?.let {
                StatAdapter(this@StatFragment, it, object : IAdapterListener<User> {
                    override fun onItemClick(value: User, additional: Any?) {
                        // The extra value picks the action: true starts a chat and opens it once
                        // startChat calls back, false opens the user's profile, and a non-Boolean
                        // extra does nothing.
                        when (additional) {
                            is Boolean -> {
                                proceedWithDelay {
                                    if(additional)
                                        mainViewModel?.startChat(value.iduser) {
                                            listener?.onViewClick(NavigationRout.CHAT, it)
                                        }
                                    else
                                        listener?.onViewClick(NavigationRout.USER, value)
                                }
                            }
                        }
                    }
                }).apply { requireView().findViewById<RecyclerView?>(R.id.stat_list)?.adapter = this
                }
            }
        })
        mainViewModel?.requestState?.observe(viewLifecycleOwner, Observer<HashMap<String, NetworkState>> {
            val state = it?.get(RequestType.STAT.name)
            // The spinner shows only while the STAT request is RUNNING, so a missing entry hides
            // it.
            requireView().findViewById<SwipeRefreshLayout?>(R.id.stat_refresh)?.isRefreshing = (state?.status == Status.RUNNING)
            if (state?.status == Status.FAILED) {
                // Known error codes navigate away instead of showing a toast
                state.msg?.let {
                    when (it) {
                        "AUTH" -> {
                            listener?.onViewClick(NavigationRout.AUTH)
                            // Returning here skips the toast below for these known codes.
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
                        else -> {}
                    }
                }
                // Any other non-null failure message is shown as a toast. A FAILED state with a
                // null msg shows nothing.
                state.msg?.let  { msg -> context?.let { it.showToast(msg) } }
            }
        })
    }

    /**
     * Keeps an existing view model instead of fetching it again.
     */
    override fun initViewModel() {mainViewModel = mainViewModel ?: getViewModel()}

    private fun getViewModel(): MainViewModel? {
        mainViewModel = activity?.let {
            // Scoping to the activity gives every fragment of that activity the same MainViewModel
            // instance.
            ViewModelProviders.of(
                it,
                viewModelFactory
            ).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    companion object {
        /**
         * These are the values accepted as the target argument. Any other string starts no search
         * and leaves the title unset.
         */
        const val VISIT = "VISIT"
        const val LIKE = "LIKE"
    }
}
