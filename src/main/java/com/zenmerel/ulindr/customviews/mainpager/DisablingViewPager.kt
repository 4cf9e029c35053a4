package com.zenmerel.ulindr.customviews.mainpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A FixedViewPager that a person cannot swipe while disable is true; pages still change from
 * code (setCurrentItem).
 */
class DisablingViewPager : FixedViewPager {

    var disable = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = !disable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?): Boolean = !disable && super.onTouchEvent(ev)
}
