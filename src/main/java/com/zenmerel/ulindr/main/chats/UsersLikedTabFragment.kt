/*
 * Shows a two-column grid of users taken from the shared MainViewModel and keeps it in sync with
 * that model's live data. Swipe-to-refresh and the error retry both post true to initLiked. Its
 * observer calls startSearch, which requests data for the model's location. likedData then
 * rebuilds the adapter, and likedState drives the spinner, the failure routing and the empty
 * placeholder. If mainViewModel is still null when onViewCreated runs, the safe calls register no
 * observers at all.
 */
package com.zenmerel.ulindr.main.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.beans.User
import com.zenmerel.ulindr.main.home.AdapterGirls
import com.zenmerel.ulindr.main.home.ItemDecoratorGirls
import com.zenmerel.ulindr.wm.MainViewModel

import kotlinx.android.synthetic.main.fragment_user_liked.view.*

import javax.inject.Inject

class UsersLikedTabFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until initViewModel resolves it, and every use goes through a safe call, so calls
     * made before then silently do nothing.
     */
    private var mainViewModel: MainViewModel? = null

    companion object {
        val TAG: String = UsersLikedTabFragment::class.java.simpleName

        fun newInstance(): UsersLikedTabFragment {
            val fragment =
                UsersLikedTabFragment()
            // Attaches an empty argument bundle; nothing in this class reads arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(activity, 2)
        requireView().list?.layoutManager = layoutManager
        requireView().list?.setHasFixedSize(true)
        requireView().list?.addItemDecoration(ItemDecoratorGirls(2, 26, false))

        // Refresh does not fetch directly; it posts to initLiked so every load goes through the
        // same observer.
        requireView().swipe?.setOnRefreshListener {
            mainViewModel?.initLiked?.postValue(true)
        }

        // Only true starts a load. LiveData replays its latest value to a new observer, so a true
        // posted before the view existed still triggers a search.
        mainViewModel?.initLiked?.observe(viewLifecycleOwner, Observer {
            if (it)
                startSearch()
        })



        mainViewModel?.likedData?.observe(viewLifecycleOwner, Observer {
            // A fresh adapter is built for every emission, and a null list is shown as empty.
            requireView().list.adapter = AdapterGirls(
                it ?: ArrayList(),
                object : AdapterGirls.Callback {
                    override fun onLink(param: User?, view: List<View>) {
                        listener?.onViewClick(NavigationRout.USER, param)
                    }

                    override fun onLike(param: User?) {
                        if (param != null) {
                            // Toggles the like by sending the inverse of the current flag, so a
                            // null liked counts as not liked and sends true. A missing id is sent
                            // as 0.
                            mainViewModel?.setLike(
                                param.iduser ?: 0,
                                param.liked != true
                            )
                        }

                    }
                })
        })


        mainViewModel?.likedState?.observe(viewLifecycleOwner, Observer {
            // The spinner shows only while RUNNING and is cleared for any other status.
            requireView().swipe?.isRefreshing = it.status == Status.RUNNING
            if (it.status == Status.FAILED) {
                // These four messages route to their own screen and return early. Any other
                // failure falls through to the generic error, whose retry posts to initLiked
                // again.
                when (it.msg) {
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
                }
                showError(0, requireView().root_view) {
                    mainViewModel?.initLiked?.postValue(true)
                }
            } else if (it.status == Status.SUCCESS) {
                // Only the message "empty" shows the placeholder. INVISIBLE hides the list but
                // keeps its space in the layout.
                if (it.msg == "empty") {
                    requireView().empty?.visibility = View.VISIBLE
                    requireView().list?.visibility = View.INVISIBLE
                } else {
                    requireView().empty?.visibility = View.GONE
                    requireView().list?.visibility = View.VISIBLE
                }

            }
        })

    }

    private fun startSearch() {
        // With no known location, no request is made.
        mainViewModel?.location?.let {
            mainViewModel?.getMyFavorites(it.latitude, it.longitude)
        }
    }

    override fun initViewModel() {
        // Keeps an already resolved instance and only looks one up when it is still null.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_user_liked, container, false)
    }

    private fun getViewModel(): MainViewModel? {
        // The model is scoped to the host activity, so its live data is shared with anything else
        // that gets MainViewModel from that activity. With no activity attached, the current
        // value, possibly null, is returned.
        activity?.run {
            mainViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MainViewModel::class.java)
        }
        return mainViewModel
    }

}
