package com.zenmerel.ulindr.profile.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Starts the activity's postponed entry transition once the main photo has loaded or failed.
 * Both callbacks return false so that Glide still sets the drawable or the error drawable.
 */
class PhotoLoadListener(private val observer: ProfileUserObserver) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        observer.fragment.activity?.supportStartPostponedEnterTransition()
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        observer.fragment.activity?.supportStartPostponedEnterTransition()
        return false
    }
}
