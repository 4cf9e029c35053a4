/*
 * Passes a click on to the photo_1 image in the fragment's view, so that view's own click handling
 * runs.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.views.SafeImageView

class Photo1ClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<SafeImageView>(R.id.photo_1)?.performClick()
    }
}
