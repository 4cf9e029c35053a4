/*
 * An image view clipped to the outline of its grid_bg background, so the image takes the shape of
 * that drawable, and centre-cropped so it fills its bounds.
 */
package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.ImageView

import com.zenmerel.ulindr.R

class ClippedImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SafeImageView(context, attrs, defStyleAttr) {
    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(R.drawable.grid_bg)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
