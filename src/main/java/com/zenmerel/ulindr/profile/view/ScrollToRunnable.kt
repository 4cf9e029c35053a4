/*
 * Smooth-scrolls profile_info vertically to the given offset. The view is looked up only when the
 * runnable runs.
 */
package com.zenmerel.ulindr.profile.view

import androidx.core.widget.NestedScrollView
import com.zenmerel.ulindr.R

class ScrollToRunnable(private val fragment: MeFragment,
                       private val scrollTo: Int) : Runnable {
    override fun run() {
        fragment.requireView().findViewById<NestedScrollView>(R.id.profile_info)
                .smoothScrollTo(0, scrollTo)
    }
}
