/*
 * Opens the photo screen through the fragment's navigation controller. It passes the User's photo
 * at index 4 and a count capped at 4, and swallows any exception from navigation.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.beans.User

class Photo4ClickListener(private val fragment: MeFragment,
                          private val girl: User,
                          private val realPhotos: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // getOrNull gives null when photos is null or has fewer than five entries. A
            // realPhotos of 7 passes 4, and a realPhotos of 2 passes 2.
            fragment.findNavController().navigate(MeFragmentDirections.actionPhotoAction(girl.photos?.getOrNull(4),
                    if (realPhotos >= 4) 4 else realPhotos))
        } catch (ignore: Exception) {}
    }
}
