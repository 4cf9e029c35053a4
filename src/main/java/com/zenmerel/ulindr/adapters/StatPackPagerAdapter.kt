/*
 * Supplies a two-page ViewPager2 whose pages are StatPagerFragment instances for positions 0 and
 * 1, which the state adapter creates on demand.
 */
package com.zenmerel.ulindr.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerel.ulindr.packs.StatPagerFragment

class StatPackPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int =  2

    override fun createFragment(position: Int): Fragment {
        return StatPagerFragment.getInstance(position)
    }
}
