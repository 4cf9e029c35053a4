/*
 * Supplies a ViewPager2 with one PhotoFragment per string in photos; the page count is the list
 * size.
 */
package com.zenmerel.ulindr.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmerel.ulindr.profile.view.PhotoFragment

class PhotoPagerAdapter(fragment: Fragment, private val photos: List<String>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = photos.size

    override fun createFragment(position: Int): Fragment {
        return PhotoFragment.getInstance(photos[position])
    }
}
