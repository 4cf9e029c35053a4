/*
 * Shows the pack offer for one of four modes taken from the navigation arguments, and reacts to
 * the paying request. The mode picks the analytics event, the pager adapter and the request type.
 * The shared MainViewModel's liveState and selectedPackOption go to two observer classes that
 * receive this fragment and the option views. requestState is read only under the mode's request
 * type: it shows the progress while running, routes failures by message, and on success moves on
 * to what was bought.
 */
package com.zenmerel.ulindr.packs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.BrowsingPackPagerAdapter
import com.zenmerel.ulindr.adapters.FilterPackPagerAdapter
import com.zenmerel.ulindr.adapters.MeetUpPackPagerAdapter
import com.zenmerel.ulindr.adapters.StatPackPagerAdapter
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.loginregister.CheckableTextView
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject

/**
 * Pack screen: mode (the "type" argument) 1 = statistics, 2 = filters, 3 = meet-up, anything
 * else = browsing. The selected pack is paid from the balance, or the user is sent to buy.
 */
class PayedPackFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var mainViewModel: MainViewModel? = null

    /**
     * Long to match the argument's type; with no arguments it stays 0, which means browsing.
     */
    var mode: Long = 0L
    var balance: Int = 0
    val texts = mutableListOf<String?>()

    /**
     * On success target is used only in mode 1 and source only in mode 2, each passed as an empty
     * string when null.
     */
    private var target: String? = null
    private var source: String? = null

    override fun initViewModel() {
        mainViewModel = mainViewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_payed_pack, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { PayedPackFragmentArgs.fromBundle(it) }?.let { args ->
            mode = args.type
            target = args.target
            source = args.source
        }

        Analitycs.register(when (mode) {
            1L -> EnumEVENTS.Types.STAT_PACK_OPEN
            2L -> EnumEVENTS.Types.FILTER_PACK_OPEN
            3L -> EnumEVENTS.Types.CHAT_PACK_OPEN
            else -> EnumEVENTS.Types.BROWSING_PACK_OPEN
        })

        view.findViewById<ViewPager2>(R.id.pack_pager)?.adapter = when (mode) {
            1L -> StatPackPagerAdapter(this)
            2L -> FilterPackPagerAdapter(this)
            3L -> MeetUpPackPagerAdapter(this)
            else -> BrowsingPackPagerAdapter(this)
        }

        view.findViewById<View>(R.id.pack_close)?.setOnClickListener {
            when (mode) {
                // Browsing logs no close event.
                1L -> Analitycs.register(EnumEVENTS.Types.STAT_PACK_CLOSE)
                2L -> Analitycs.register(EnumEVENTS.Types.FILTER_PACK_CLOSE)
                3L -> Analitycs.register(EnumEVENTS.Types.CHAT_PACK_CLOSE)
                else -> {}
            }
            proceedWithDelay { findNavController().popBackStack() }
        }

        val packDesc = view.findViewById<TextView>(R.id.pack_desc)
        val packBuyBtn = view.findViewById<TextView>(R.id.pack_buy_btn)
        val packOption1 = view.findViewById<CheckableTextView>(R.id.pack_option_1)
        val packOption2 = view.findViewById<CheckableTextView>(R.id.pack_option_2)
        val packOption3 = view.findViewById<CheckableTextView>(R.id.pack_option_3)

        // Both observers are bound to the view's lifecycle, so they stop with the view and are not
        // doubled when the view is built again.
        mainViewModel?.liveState?.observe(viewLifecycleOwner,
            PayedPackStateObserver(this, packDesc, packOption1, view, packOption2, packOption3))
        mainViewModel?.selectedPackOption?.observe(viewLifecycleOwner,
            PayedPackSelectionObserver(this, packBuyBtn, packOption1, view, packOption2, packOption3))

        val requestType = when (mode) {
            1L -> RequestType.PACK_STAT
            2L -> RequestType.PACK_FILTER
            3L -> RequestType.PACK_MEET
            else -> RequestType.PACK_BROWSING
        }
        mainViewModel?.requestState?.observe(viewLifecycleOwner, Observer<HashMap<String, NetworkState>> { t ->
            val state = t?.get(requestType.name)
            // Any status other than RUNNING, or no entry at all, hides the progress.
            view.findViewById<FrameLayout?>(R.id.progress)?.visibility =
                if (state?.status == Status.RUNNING) View.VISIBLE else View.GONE
            when (state?.status) {
                Status.FAILED -> {
                    mainViewModel?.consume(requestType)
                    // Messages other than these four are ignored here, so only the progress is
                    // hidden.
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> {}
                    }
                }
                Status.SUCCESS -> {
                    mainViewModel?.consume(requestType)
                    // Paid: go on to what the pack unlocks.
                    try {
                        // Mode 3 and browsing just go back to the screen that opened the pack.
                        when (mode) {
                            // navigate throws IllegalArgumentException when the current
                            // destination has no such action, for example once the screen has
                            // already left; the catch drops that and any other exception.
                            1L -> findNavController().navigate(PayedPackFragmentDirections.actionStat(target ?: ""))
                            2L -> findNavController().navigate(PayedPackFragmentDirections.actionFilter(source ?: ""))
                            else -> findNavController().popBackStack()
                        }
                    } catch (e: Exception) {
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Scoped to the activity, so the state is shared with the activity's other fragments; before
     * attachment this returns the field unchanged, possibly null.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProviders.of(it, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }
}
