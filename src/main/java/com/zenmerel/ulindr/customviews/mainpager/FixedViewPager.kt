/*
 * A ViewPager whose touch interception swallows IllegalArgumentException from the base class
 * instead of crashing, and treats such events as not intercepted.
 */
package com.zenmerel.ulindr.customviews.mainpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class FixedViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            // swallow invalid pointer index errors and don't intercept
        }

        // Reached only after the exception; returning false leaves the event to the child views.
        return false
    }
}
