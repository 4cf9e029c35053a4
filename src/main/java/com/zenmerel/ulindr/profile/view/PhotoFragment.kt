/*
 * Shows one photo, given as a string that Glide loads, in a PhotoView. When loading ends, it lets
 * the parent fragment's postponed enter transition run. getInstance stores the photo in the
 * arguments, and onCreateView reads it back both to load the image and to name the shared-element
 * view.
 */
package com.zenmerel.ulindr.profile.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.zenmerel.ulindr.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenmerel.ulindr.customviews.photoview.PhotoView

class PhotoFragment : Fragment() { // "presents" a single photo

    companion object {
        /**
         * This key must match the one read in onCreateView. Keeping the photo in the arguments
         * lets it survive the fragment being recreated.
         */
        fun getInstance(photo: String): PhotoFragment {
            val fragment = PhotoFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA.DATA.ARGUMENT", photo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val photo = arguments?.getString("EXTRA.DATA.ARGUMENT")
        val view = inflater.inflate(R.layout.fragment_photo, container, false)
        val pv = view.findViewById<PhotoView>(R.id.photo)
        // Because the name is built from the photo string, each page's view gets its own
        // transition name. A missing argument gives "photo_null".
        ViewCompat.setTransitionName(pv, "photo_$photo")

        Glide.with(this).load(photo).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // This also runs on failure, so a broken image never leaves the parent waiting
                // with its transition postponed. Returning false lets Glide still apply its usual
                // handling to the target.
                parentFragment?.startPostponedEnterTransition()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                parentFragment?.startPostponedEnterTransition()
                return false
            }

        }).into(pv)

        return view
    }
}
