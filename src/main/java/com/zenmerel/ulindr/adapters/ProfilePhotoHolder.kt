package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.zenmerel.ulindr.R
import com.bumptech.glide.RequestManager

/**
 * One photo of a profile's strip. A tap reports the photo's path with its view, whose transition
 * name "photo_<path>" is the one the photo pager (profile/view/PhotoFragment) gives the same
 * photo, so the view can be the shared element.
 */
class ProfilePhotoHolder(private val requestManager: RequestManager, itemView: View) :
    BaseViewHolder<String, IAdapterListener<String>>(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.image)

    override fun bindModel(model: String) {
        ViewCompat.setTransitionName(image, "photo_$model")
        requestManager.load(model).centerCrop().into(image)
        image.setOnClickListener { clickListener.onItemClick(model, image) }
    }
}
