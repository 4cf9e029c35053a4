/*
 * Supplies the five onboarding pages to ViewPager2 as InfoFragment instances built once for
 * indices 0 to 4.
 */
package com.zenmerel.ulindr.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InfoAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

    var fragments : MutableList<Fragment> = arrayListOf()

    init {
        for (i in 0..4) fragments.add(InfoFragment.newInstance(i) )
    }


    override fun getItemCount(): Int {

        return fragments.size
    }


    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt fragment for positions 0 to 4, matching the item count of 5.
        return fragments[position]
    }

}
