/*
 * Shows a screen of suggested features that users can vote on, with a header image from the shared
 * community data. The fragment takes the activity-scoped MainViewModel and asks it to fetch
 * suggestions, plus the community unless navigation arguments already carry one. It then observes
 * three LiveData streams from that view model. The request-state map drives a progress overlay and
 * routes FEATURES or VOTE failures to the listener by message. The community stream loads the
 * header photo, and the suggestion stream rebuilds the voting list whenever it emits; it is
 * subscribed only from an entering animation.
 */
package com.zenmerel.ulindr.main.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.NetworkState
import com.zenmerel.ulindr.beans.RequestType
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.community.FunctionAdapter
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.model.api.Community
import com.zenmerel.ulindr.model.api.PontencialFunctions
import com.zenmerel.ulindr.views.SafeImageView
import com.zenmerel.ulindr.wm.MainViewModel
import com.bumptech.glide.Glide
import javax.inject.Inject

class UpcomingFeaturesFragment : UlindrFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var mainViewModel : MainViewModel? = null

    override fun initViewModel() {
        // getViewModel assigns the field and also returns it. If there is no activity the field
        // stays null, and every later view-model call is skipped through safe calls.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_features, container, false)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only an entering animation subscribes to suggestions, through proceedObserving; exit
        // animations add no observer.
        if(enter)
            proceedObserving {
                startHardObserving()
            }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analitycs.register(EnumEVENTS.Types.VOTE_SCREEN)

        // Three paths: with no arguments, fetch the community; with arguments but a null
        // community, fetch it too; otherwise post the passed community straight into the LiveData
        // without fetching.
        arguments?.let {
            return@let UpcomingFeaturesFragmentArgs.fromBundle(it)
        }?.let { args ->

            if (args.community == null)
                mainViewModel?.fetchCommunity()
            else mainViewModel?.community?.postValue(args.community)
        } ?: mainViewModel?.fetchCommunity()
        // Suggestions are fetched on every view creation, whatever the arguments hold.
        mainViewModel?.fetchSuggestion()

        view.findViewById<SafeImageView>(R.id.bg_back)?.setOnClickListener { proceedWithDelay { activity?.onBackPressed() } }

        // Any exception from navigate is swallowed, so a tap that cannot navigate does nothing.
        view.findViewById<TextView>(R.id.tell)?.setOnClickListener { proceedWithDelay { try { findNavController().navigate(UpcomingFeaturesFragmentDirections.actionSuggestion()) } catch (e: Exception) { } } }

        // The map is keyed by RequestType names, so FEATURES and VOTE are read and handled
        // independently in each emission.
        mainViewModel?.requestState?.observe(viewLifecycleOwner, Observer<HashMap<String, NetworkState>> { t ->

            val state = t?.get(RequestType.FEATURES.name)
            val voteState = t?.get(RequestType.VOTE.name)

            when (state?.status) {
                Status.FAILED -> {
                    // The failure is consumed before routing. Only the four known messages
                    // navigate; any other message is dropped silently.
                    mainViewModel?.consume(RequestType.FEATURES)
                    when (state.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> {}
                    }
                }
                else -> {}
            }
            // Each VOTE branch returns early, so the final hide below runs only when there is no
            // vote state or it has another status.
            when (voteState?.status) {
                Status.FAILED -> {
                    mainViewModel?.consume(RequestType.VOTE)
                    view.findViewById<FrameLayout?>(R.id.progress)?.visibility = View.GONE
                    when (voteState?.msg) {
                        "AUTH" -> listener?.onViewClick(NavigationRout.AUTH)
                        "TROLL" -> listener?.onViewClick(NavigationRout.TROLL)
                        "OUTDATED" -> listener?.onViewClick(NavigationRout.OUTDATED)
                        "BANNED" -> listener?.onViewClick(NavigationRout.BANNED)
                        else -> {}
                    }
                    return@Observer
                }
                Status.SUCCESS -> {
                    view.findViewById<FrameLayout?>(R.id.progress)?.visibility = View.GONE
                    mainViewModel?.consume(RequestType.VOTE)
                    // A null repository yields null rather than false, so no navigation happens in
                    // that case.
                    if (mainViewModel?.repository?.isVoteInformed() == false) {
                        findNavController().navigate(UpcomingFeaturesFragmentDirections.actionVote())
                    }
                    return@Observer
                }
                Status.RUNNING -> {
                    // The overlay stays visible while the vote runs and is hidden again by SUCCESS
                    // or FAILED.
                    view.findViewById<FrameLayout?>(R.id.progress)?.visibility = View.VISIBLE
                    return@Observer
                }
                else -> {
                }
            }
            view.findViewById<FrameLayout?>(R.id.progress)?.visibility = View.GONE
        })

        mainViewModel?.community?.observe(viewLifecycleOwner, Observer<Community> { t ->
            t?.let { c ->

                try {
                    // Load errors are ignored and leave the header unchanged.
                    Glide.with(this)
                            .load(c.photo)
                            .into(view.findViewById<SafeImageView>(R.id.bg_header))
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Scoping to the activity shares one MainViewModel with other fragments of that activity.
     * Without an activity, the current field value is returned unchanged.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let { fm ->

            mainViewModel = ViewModelProviders.of(fm, viewModelFactory).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    private fun startHardObserving() {
        // Requires an existing view: viewLifecycleOwner, view!! and the list lookup all fail
        // otherwise. Each emission replaces the adapter with a new one built from the whole list.
        mainViewModel?.suggestions?.observe(viewLifecycleOwner, Observer<List<PontencialFunctions>> { t ->
            t?.let {
                val adapter1 = FunctionAdapter(it, object : FunctionAdapter.Callback {
                    override fun onVote(boolean: Boolean, pos: Int, prix: Int, intCommunintyId: Int) {

                        // Forwards the vote flag, position and prix, then logs a VOTE event.
                        mainViewModel?.vote(boolean, pos, prix)
                        Analitycs.register(EnumEVENTS.Types.VOTE)
                    }
                })
                view!!.findViewById<RecyclerView>(R.id.list)!!.adapter = adapter1
            }
        })
    }
}
