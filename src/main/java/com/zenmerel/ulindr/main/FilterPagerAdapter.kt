/*
 * Supplies a fixed three-page pager: a filter page built for the given id, then two list filter
 * pages, created once and returned by position.
 */
package com.zenmerel.ulindr.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FilterPagerAdapter(fm: FragmentManager, id: String) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Positions outside 0 to 2 throw IndexOutOfBoundsException.
     */
    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        fragments.add(FilterFragment.newInstance(id))
        fragments.add(ListFilterFragment.newInstance())
        fragments.add(ListLocationsFilterFragment.newInstance())
    }
}
