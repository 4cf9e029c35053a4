package com.zenmerel.ulindr.loginregister

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with a checked state that its drawables can show through state_checked (the password
 * toggle, like and report on a profile).
 */
class CheckableImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var stateChecked = false

    override fun isChecked(): Boolean = stateChecked

    override fun setChecked(checked: Boolean) {
        if (checked != stateChecked) {
            stateChecked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !stateChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (stateChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }
}
