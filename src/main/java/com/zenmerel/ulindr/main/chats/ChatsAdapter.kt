/*
 * Supplies the chat tab's pager with two fixed pages, the chat list at index 0 and the liked-users
 * list at index 1. Both are created once and returned by index, and only the page on screen is
 * resumed.
 */
package com.zenmerel.ulindr.main.chats

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ChatsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    init {
        this.fragments.add(ListChatsTabFragment.newInstance())
        this.fragments.add(UsersLikedTabFragment.newInstance())
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
