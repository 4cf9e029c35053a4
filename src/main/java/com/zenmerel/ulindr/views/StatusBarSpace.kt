/*
 * A blank view as tall as the system status bar, which reserves that space in a layout. Its height
 * is read from the platform's status_bar_height dimension, or falls back to dpToPx(24) when that
 * dimension is not found.
 */
package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zenmerel.ulindr.utils.dpToPx

class StatusBarSpace @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var statusHeight = dpToPx(24)

    init {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, so in that case the fallback
        // height is kept.
        if (resourceId > 0) {
            statusHeight = context.resources.getDimensionPixelSize(resourceId)
        }
    }

    // Both measure specs are ignored, so the width is always 0 and the parent never limits the
    // height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Occupies only the height of the status bar
        setMeasuredDimension(0, statusHeight)
    }
}
