/*
 * A text view that applies one of six bundled font weights, chosen by an XML attribute, and works
 * as a Checkable. Checking sets a flag that adds state_checked to the drawable state, so
 * state-list drawables and colors follow it.
 */
package com.zenmerel.ulindr.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatTextView

import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.utils.getTypeface

open class UTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), Checkable {

    private var stateChecked = false
    // Font weight code, one of the companion constants. It stays REGULAR when the view is created
    // without attributes.
    private var type = REGULAR

    init {
        applyCustomFont(context, attrs)
    }

    private fun setStateChecked(value: Boolean) {
        // The drawable state is refreshed only on a real change, so repeated setChecked(true)
        // calls do nothing.
        if (value != stateChecked) {
            stateChecked = value
            refreshDrawableState()
        }
    }

    private fun applyCustomFont(context : Context, attrs: AttributeSet?) {
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UTextView)

            // When attributes exist but this one is unset, MEDIUM is used rather than the field's
            // REGULAR default.
            type = typedArray.getInt(0, MEDIUM)

            typedArray.recycle()
        }
        // This runs even when there are no attributes, so every instance gets a bundled typeface.
        setFont()
    }

    private fun setFont() {
        // A value outside 0 to 5 falls back to the regular font, the same as REGULAR.
        val typeface = when (type) {
            REGULAR -> getTypeface("fonts/SFCompactDisplayRegular.otf", context)
            MEDIUM -> getTypeface("fonts/SFCompactDisplayMedium.otf", context)
            SEMI_BOLD -> getTypeface("fonts/SFCompactDisplaySemibold.otf", context)
            BOLD -> getTypeface("fonts/SFCompactDisplayBold.otf", context)
            BLACK -> getTypeface("fonts/SFCompactDisplayBlack.otf", context)
            LIGHT -> getTypeface("fonts/SFCompactDisplayLight.otf", context)
            else -> getTypeface("fonts/SFCompactDisplayRegular.otf", context)
        }
        setTypeface(typeface)
    }

    override fun isChecked(): Boolean {
        return stateChecked
    }

    override fun setChecked(b:Boolean) {
        setStateChecked(b)
    }

    override fun toggle() {
        setStateChecked(!stateChecked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested for state_checked. Without it, mergeDrawableStates would
        // have no room for the added state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
        const val REGULAR = 0
        const val MEDIUM = 1
        const val SEMI_BOLD = 2
        const val BOLD = 3
        const val BLACK = 4
        const val LIGHT = 5
    }
}
