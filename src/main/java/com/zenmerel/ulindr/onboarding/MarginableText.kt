package com.zenmerel.ulindr.onboarding

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

class MarginableText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The value is in pixels, not dp.
     */
    fun setCustomMargin(value: Int) {
        Log.d("MarginableText", "setCustomMargin $value" )
        // Throws unless the current layout params are FrameLayout.LayoutParams, so the view must
        // sit in a FrameLayout.
        val lp = layoutParams as FrameLayout.LayoutParams

        // Sets the left margin in pixels, keeping the other margins
        lp.setMargins(value, lp.topMargin, lp.rightMargin, lp.bottomMargin)

        // Applies the margins to the layout
        layoutParams = lp

        // Makes sure the layout is updated
        requestLayout()
    }
}
