/*
 * Hosts a two-page tab screen: it inflates a layout holding a TabLayout and a ViewPager, adds two
 * tabs and fills the pager with a ChatsAdapter built on the child fragment manager. Tabs and pages
 * stay in step both ways: swipes update the selected tab through TabLayoutOnPageChangeListener,
 * and tab taps move the pager. The MainViewModel is looked up from the host activity, so it is
 * shared with other fragments of that activity.
 */
package com.zenmerel.ulindr.main.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.base.UlindrFragment
import com.zenmerel.ulindr.wm.MainViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_chats.view.*
import javax.inject.Inject

class ChatTabFragment : UlindrFragment() {

    override fun initViewModel() {
        // The view model is fetched only while the field is still null, so repeated calls keep the
        // first instance.
        mainViewModel = mainViewModel ?: getViewModel()
    }

    private var mainViewModel: MainViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = ChatTabFragment::class.java.simpleName

        fun newInstance(): ChatTabFragment {
            val fragment = ChatTabFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tab order must match the adapter's page order, because a tab's position is used directly
        // as the page index.
        requireView().tabLaout?.addTab(requireView().tabLaout.newTab().setText(getString(R.string.chats)))
        requireView().tabLaout?.addTab(requireView().tabLaout.newTab().setText(getString(R.string.usersHaveLiked)))

        requireView().viewPager?.adapter = ChatsAdapter(childFragmentManager)
        // The pager does not save or restore its own state, such as the current page.
        requireView().viewPager?.isSaveEnabled = false
        requireView().viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().tabLaout))

        requireView().tabLaout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tap on the second tab (position 1) shows page 1, the liked-users list.
                requireView().viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * When no activity is attached, nothing is looked up and the current field value is returned;
     * that value is null when this is called from initViewModel.
     */
    private fun getViewModel(): MainViewModel? {
        activity?.let {
            mainViewModel = ViewModelProviders.of(it, viewModelFactory)
                .get(MainViewModel::class.java)
        }
        return mainViewModel
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_chats, container, false)
    }

}
