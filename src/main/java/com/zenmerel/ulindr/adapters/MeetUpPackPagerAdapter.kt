/*
 * Pages through exactly three fragments, each built by MeetPagerFragment.getInstance from its
 * zero-based position, while ViewPager2 keeps their state.
 */
package com.zenmerel.ulindr.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerel.ulindr.packs.MeetPagerFragment

class MeetUpPackPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {

        return MeetPagerFragment.getInstance(position)
    }

    override fun getItemCount(): Int = 3
}
