/*
 * Converts dp to pixels with the system display density. It also reads the status bar height and
 * the screen sizes from an Activity's default display, and smooth-scrolls a RecyclerView to a
 * position. A null or non-Activity context gives 0, or the supplied fallback, instead of throwing.
 */
package com.zenmerel.ulindr.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * This uses Resources.getSystem(), so the density is the system one. toInt truncates, so 3 dp at
 * density 2.75 gives 8.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
fun dpToPxF(dp: Int): Float = (dp * Resources.getSystem().displayMetrics.density)
fun dpFToPxF(dp: Float): Float = (dp * Resources.getSystem().displayMetrics.density)
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
fun getStatusBarHeight(ctx: Context?, correct: Int = 0) = ctx?.let {
    val resourceId: Int = it.resources.getIdentifier("status_bar_height", "dimen", "android")
    val start = if (resourceId > 0) {
        it.resources.getDimensionPixelSize(resourceId)
    } else 0;
    // Falls back to 24 dp when the resource is missing or zero, and correct is then added. With a
    // null context only correct is returned.
    if (start == 0) dpToPx(24) else start
}?.plus(correct) ?: correct

/**
 * Returns the full display height in pixels, or 0 for any context that is not an Activity.
 */
fun getFilterHeight(ctx: Context?) = if (ctx !is Activity) 0 else DisplayMetrics().let {
    ctx.windowManager.defaultDisplay.getMetrics(it)
    it.heightPixels
}

fun getScreenWidth(ctx: Activity?) =
    if (ctx == null) 0 else DisplayMetrics().let {
        ctx.windowManager.defaultDisplay.getMetrics(it)
        it.widthPixels
    }

// value is the share of the usable screen width in tenths, never less than min
fun getInterestWidth(ctx: Activity?, value: Int, min: Int = 0) = ctx?.let {
    DisplayMetrics().let { dm ->
        it.windowManager.defaultDisplay.getMetrics(dm)
        ((dm.widthPixels - dpToPx(52)) * (value.toFloat() / 10)).toInt().let {
            if (it < min) min else it
        }
    }
} ?: if (min > 0) min else 0


fun RecyclerView?.smoothSnapToPosition(position: Int, snapMode: Int = START) {
    this?.let {
        val smoothScroller = object : LinearSmoothScroller(it.context) {
            // The same snapMode is used for both axes, so one call suits vertical and horizontal
            // lists alike.
            override fun getVerticalSnapPreference() = snapMode

            override fun getHorizontalSnapPreference() = snapMode
        }
        smoothScroller.targetPosition = position
        // Without a layout manager the scroll is silently skipped.
        it.layoutManager?.startSmoothScroll(smoothScroller)
    }
}
