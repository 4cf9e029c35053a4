/*
 * A RelativeLayout whose standard setEnabled and setAlpha always force a disabled state and an
 * alpha of 0.6. The requested values reach the base class only through setCustomEnabled and
 * setCustomAlpha.
 */
package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class URelativeLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    fun setCustomAlpha(alpha: Float) {
        super.setAlpha(alpha)
    }

    fun setCustomEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(false)
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(0.6f)
    }


}
