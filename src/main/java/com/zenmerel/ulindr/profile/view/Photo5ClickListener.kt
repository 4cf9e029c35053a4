/*
 * Opens the photo screen through the fragment's navigation controller. It passes the User's photo
 * at index 5 and a count capped at 5, and swallows any exception from navigation.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenmerel.ulindr.beans.User

class Photo5ClickListener(private val fragment: MeFragment,
                          private val girl: User,
                          private val realPhotos: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // getOrNull gives null when photos is null or has fewer than six entries. A realPhotos
            // of 9 passes 5, and a realPhotos of 3 passes 3.
            fragment.findNavController().navigate(MeFragmentDirections.actionPhotoAction(girl.photos?.getOrNull(5),
                    if (realPhotos >= 5) 5 else realPhotos))
        } catch (ignore: Exception) {}
    }
}
