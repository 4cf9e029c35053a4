package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's ImageView type: layouts name it and code looks it up as SafeImageView. ClippedImageView
 * extends it.
 */
open class SafeImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)
