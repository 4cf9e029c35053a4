/*
 * Supplies a ViewPager2 with three pages, each a BrowsingPagerFragment created for position 0, 1
 * or 2.
 */
package com.zenmerel.ulindr.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerel.ulindr.packs.BrowsingPagerFragment

class BrowsingPackPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = BrowsingPagerFragment.getInstance(position)

    override fun getItemCount(): Int = 3
}
