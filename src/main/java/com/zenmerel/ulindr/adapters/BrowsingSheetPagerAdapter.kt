/*
 * Supplies a ViewPager2 with three pages, each a new BrowsingSheetPagerFragment built for position
 * 0, 1 or 2.
 */
package com.zenmerel.ulindr.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerel.ulindr.packs.BrowsingSheetPagerFragment

class BrowsingSheetPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = BrowsingSheetPagerFragment.getInstance(position)

    override fun getItemCount(): Int = 3
}
