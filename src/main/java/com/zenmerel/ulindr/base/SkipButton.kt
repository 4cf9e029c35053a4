/*
 * Variant of UlindrButton for the onboarding skip action, inflated from the grey layout with a
 * white-stroke rounded ripple. Its text uses textColorGreyInfo whether enabled or disabled, so
 * toggling enabled changes only the background.
 */
package com.zenmerel.ulindr.base

import android.content.Context
import android.util.AttributeSet
import com.zenmerel.ulindr.R

class SkipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : UlindrButton(context, attrs) {

    override fun getBtnText(): String {
        return context.getString(R.string.onboarding_skip)
    }

    override fun getDisabledTextColor(): Int {
        return R.color.textColorGreyInfo
    }

    override fun getTextColor(): Int {
        return R.color.textColorGreyInfo
    }

    override fun getActiveDrawable(): Int {
        return R.drawable.btn_ripple_white_stroke_rounded_square
    }

    override fun getBtnLayout(): Int {
        return R.layout.view_ulindr_button_grey
    }
}
