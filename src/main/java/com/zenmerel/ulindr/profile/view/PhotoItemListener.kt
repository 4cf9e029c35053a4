/*
 * Opens a full-screen photo viewer when a profile photo is tapped, using a shared-element
 * transition on the tapped view. It reads the whole photo list from the adapter of the
 * profile_photos list in the fragment's view, stores the tapped photo's index on ProfileActivity,
 * then navigates with the tapped value and that list.
 */
package com.zenmerel.ulindr.profile.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.adapters.IAdapterListener
import com.zenmerel.ulindr.adapters.ProfilePhotoAdapter
import com.zenmerel.ulindr.beans.Photos
import com.zenmerel.ulindr.profile.ProfileActivity

class PhotoItemListener(private val fragment: SheFragment) : IAdapterListener<String> {

    override fun onItemClick(value: String, additional: Any?) {
        if (additional is View) {
            fragment.let {
                // The tapped view is paired with its transition name, or with an empty string when
                // it has none.
                val extras = FragmentNavigatorExtras(additional to ViewCompat.getTransitionName(additional).orEmpty())
                val items = with(fragment.requireView().findViewById<RecyclerView?>(R.id.profile_photos)) {
                    (this?.adapter as? ProfilePhotoAdapter)?.data ?: mutableListOf()
                }
                // The result is -1 when the value is not in the list, for example when the adapter
                // is missing and the list is empty, and that -1 is still stored.
                val position = items.indexOfFirst { it == value }
                ProfileActivity.photosPosition = position
                try {
                    val action = SheFragmentDirections.actionPhotos(value,  Photos(items))
                    it.findNavController().navigate(action, extras)
                } catch (ignored: Exception) {

                }
            }
        }
    }
}
