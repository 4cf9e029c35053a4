/*
 * Shows community cards in a two-column staggered grid, fed by the activity-scoped MainViewModel's
 * communityData, with pull-to-refresh and error handling driven by communityState. If
 * mainViewModel is still null when onViewCreated runs, the null-safe calls skip the refresh
 * listener and both observers. Each data emission rebuilds the adapter, stores the shown list in
 * communityItems and replays any section saved in openSection by showSection. Adapter callbacks
 * become listener navigation routes or nav-controller navigations.
 */
package com.zenmerel.ulindr.main.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.beans.NavigationRout
import com.zenmerel.ulindr.beans.Status
import com.zenmerel.ulindr.customviews.superlist.SuperRecyclerView
import com.zenmerel.ulindr.events.Analitycs
import com.zenmerel.ulindr.events.EnumEVENTS
import com.zenmerel.ulindr.main.MainFragmentDirections
import com.zenmerel.ulindr.model.api.Community
import com.zenmerel.ulindr.utils.safe
import com.zenmerel.ulindr.wm.MainViewModel
import javax.inject.Inject

class CommunityTabFragment : UlindrFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained through ViewModelProvider on the activity, so every fragment of the same activity
     * gets this same instance.
     */
    private var mainViewModel: MainViewModel? = null
    /**
     * Holds a section requested before the adapter existed; the data observer replays it and
     * showSection clears it once it runs.
     */
    private var openSection: Int? = null
    /**
     * The exact list given to the adapter, kept so scrollToCommunity can turn a community id into
     * an adapter position.
     */
    private var communityItems: List<Community> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two vertical columns; cards of different heights fill the gaps instead of lining up in
        // rows.
        requireView().findViewById<SuperRecyclerView?>(R.id.list)?.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // Pull-to-refresh asks the view model to reload, and the communityState observer turns the
        // spinner off again.
        requireView().findViewById<SuperRecyclerView?>(R.id.list)?.setRefreshListener {
            mainViewModel?.startCommunity()
        }
        // A null list counts as empty, so then only the three local cards are shown.
        mainViewModel?.communityData?.observe(viewLifecycleOwner, Observer { list ->
            (list ?: listOf()).let { items ->
                // The order is fixed: ids 8, 6 and 7 are local entries that are always present,
                // while the server items are looked up by id. Any id missing from the data is
                // dropped by listOfNotNull, which shifts later positions, so showSection finds
                // its target card by id.
                requireView().findViewById<SuperRecyclerView>(R.id.list).adapter =
                    CommunityAdapter(
                        listOfNotNull(
                            Community().apply { id = 8 },
                            items.find { it.id == 2 },
                            Community().apply { id = 6 },
                            items.find { it.id == 1 },
                            items.find { it.id == 5 },
                            Community().apply { id = 7 },
                            items.find { it.id == 3 },
                            items.find { it.id == 4 },
                        ).also { communityItems = it }

                        , object : CommunityAdapter.Callback {
                            // The adapter builds the intent; it is passed through unchanged as an
                            // INTENT route.
                            override fun onClick(intent: Intent?) {
                                listener?.onViewClick(NavigationRout.INTENT, intent)
                            }

                            override fun onFeedback() {
                                proceedWithDelay {
                                    safe({
                                        findNavController().navigate(MainFragmentDirections.actionFeedback())
                                    }, Unit)
                                }
                            }

                            override fun onMoney() {
                                listener?.onViewClick(NavigationRout.BUY_ULINDS)
                            }

                            // The Instagram route carries the text of community_intro_inst as its
                            // payload.
                            override fun onSocial() {
                                listener?.onViewClick(
                                    NavigationRout.INSTAGRAM_CLIENT, getString(
                                        R.string.community_intro_inst
                                    )
                                )
                            }

                            // The tapped community itself becomes the argument of the features
                            // destination.
                            override fun onFuture(c: Community) {
                                proceedWithDelay {
                                    safe({
                                        findNavController().navigate(
                                            MainFragmentDirections.actionFeatures(c)
                                        )
                                    }, Unit)
                                }
                            }

                        })


                // Runs only when a section was requested before this list existed; showSection
                // then resets openSection.
                openSection?.let { showSection(it) }
            }
        })
        // The spinner is shown only while the status is RUNNING; any other status hides it.
        mainViewModel?.communityState?.observe(viewLifecycleOwner, Observer { networkState ->
            requireView().findViewById<SuperRecyclerView?>(R.id.list)
                ?.setRefreshing(networkState.status == Status.RUNNING)

            if (networkState.status == Status.FAILED) {
                // These four messages go to their own routes and return early, so no error view
                // appears; any other failure message, null included, falls through to showError,
                // whose retry calls startCommunity.
                when (networkState.msg) {
                    "OUTDATED" -> {
                        listener?.onViewClick(NavigationRout.OUTDATED)
                        return@Observer
                    }
                    "AUTH" -> {
                        listener?.onViewClick(NavigationRout.AUTH)
                        return@Observer
                    }
                    "BANNED" -> {
                        listener?.onViewClick(NavigationRout.BANNED)
                        return@Observer
                    }
                    "TROLL" -> {
                        listener?.onViewClick(NavigationRout.TROLL)
                        return@Observer
                    }
                }
                showError(view = requireView().findViewById<FrameLayout>(R.id.root_view)) {
                    mainViewModel?.startCommunity()
                }
            }
        })
        // Registered on each view creation, so coming back to the tab after its view was destroyed
        // logs the event again.
        Analitycs.register(EnumEVENTS.Types.COMMUNITY_SCREEN)

    }

    override fun initViewModel() {
        // Keeps an existing instance; without an activity, getViewModel returns the current field,
        // which stays null.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.list_community, container, false)
    }

    /**
     * Assigns the field as well as returning it, so the elvis in initViewModel and this side
     * effect agree.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProvider(
                it, viewModelFactory
            ).get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    /**
     * Sections map to community ids: 0 → 1, 1 → 2, 5 → 5. Any other section is accepted,
     * clears the pending value and does nothing.
     */
    fun showSection(section: Int) {
        // Without a list or adapter yet, remember the section until the data arrives
        requireView().findViewById<SuperRecyclerView?>(R.id.list)?.adapter?.let {
            if (it.itemCount > 0) {
                openSection = null
                when (section) {
                    0 -> {
                        // post runs the scroll after the layout pass already queued, so positions
                        // from a freshly set adapter are laid out.
                        requireView().findViewById<SuperRecyclerView?>(R.id.list)?.post {
                            // With every server id present the order is 8, 2, 6, 1, 5, 7, 3, 4, so
                            // id 1 is at position 3; if id 2 is missing it moves to position 2.
                            scrollToCommunity { c -> c.id == 1 }
                        }
                    }
                    1 -> {
                        requireView().findViewById<SuperRecyclerView?>(R.id.list)?.post {
                            scrollToCommunity { c -> c.id == 2 }
                        }
                    }
                    5 -> {
                        requireView().findViewById<SuperRecyclerView?>(R.id.list)?.post {
                            scrollToCommunity { c -> c.id == 5 }
                        }
                    }
                }
            }
        } ?: run {
            openSection = section
        }
    }

    private fun scrollToCommunity(match: (Community) -> Boolean) {
        // -1 when the id was dropped from the list, and then nothing scrolls.
        val pos = communityItems.indexOfFirst(match)
        if (pos >= 0) {
            requireView().findViewById<SuperRecyclerView?>(R.id.list)?.smoothScrollPos(pos, true)
        }
    }

    companion object {
        val TAG: String = CommunityTabFragment::class.java.simpleName
        /**
         * The bundle is empty; it only makes arguments non-null.
         */
        fun newInstance(): CommunityTabFragment {
            val fragment = CommunityTabFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
