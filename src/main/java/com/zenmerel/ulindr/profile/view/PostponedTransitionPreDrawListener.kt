/*
 * Runs before the next draw to start the activity's postponed enter transition. When the
 * fragment's arguments set NEED_TO_VERIFY, it also schedules a smooth scroll of profile_info
 * toward the social title after 300 ms.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.utils.dpToPx

class PostponedTransitionPreDrawListener(
        private val fragment: MeFragment,
        private val sharedElement: View,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The listener removes itself first, so this body runs only on the first pre-draw pass.
        sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.activity?.startPostponedEnterTransition()
        if (fragment.arguments?.getBoolean("NEED_TO_VERIFY") == true) {
            // scroll to the social verification section after a short delay
            val socialTitle = fragment.requireView()
                    .findViewById<TextView>(R.id.profile_social_title)
            // The target stops 24.dpToPx() above the title's y position, leaving a margin over the
            // section.
            val scrollTo = socialTitle.y.toInt() - 24.dpToPx()
            fragment.requireView().findViewById<NestedScrollView>(R.id.profile_info)
                    ?.postDelayed(ScrollToRunnable(fragment, scrollTo), 300)
        }
        // Returning true lets the pending draw go ahead.
        return true
    }
}
