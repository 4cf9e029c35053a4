package com.zenmerel.ulindr.profile.view

import android.view.View
import android.widget.Checkable

/**
 * Likes or unlikes the shown person. The view model flips the flag without posting the user, so
 * the heart is toggled here.
 */
class LikeClickListener(private val observer: ProfileUserObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        observer.fragment.viewModel?.likeUser()
        (v as? Checkable)?.toggle()
    }
}
