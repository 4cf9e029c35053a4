/*
 * Supplies a fixed four-page pager, building each page with FilterPagerFragment.getInstance for
 * positions 0 to 3.
 */
package com.zenmerel.ulindr.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerel.ulindr.packs.FilterPagerFragment

class FilterPackPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return FilterPagerFragment.getInstance(position)
    }

    override fun getItemCount() = 4
}
