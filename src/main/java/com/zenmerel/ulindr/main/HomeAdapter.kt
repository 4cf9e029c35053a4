/*
 * Backs the home pager with five tab fragments created once at construction, in the order meet-up,
 * chats, home, notifications, community. Position i maps directly to list index i. Only the
 * visible page is resumed.
 */
package com.zenmerel.ulindr.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenmerel.ulindr.main.chats.ChatTabFragment
import com.zenmerel.ulindr.main.community.CommunityTabFragment
import com.zenmerel.ulindr.main.home.HomeTabFragment
import com.zenmerel.ulindr.main.meetup.MeetUpTabFragment
import com.zenmerel.ulindr.main.notifications.NotificationTabFragment

class HomeAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Public and mutable, so code using tab positions relies on the insertion order in init.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        fragments.add(MeetUpTabFragment.newInstance())
        fragments.add(ChatTabFragment.newInstance())
        fragments.add(HomeTabFragment.newInstance())
        fragments.add(NotificationTabFragment.newInstance())
        fragments.add(CommunityTabFragment.newInstance())
    }
}
