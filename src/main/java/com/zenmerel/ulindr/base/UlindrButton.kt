/*
 * Builds a compound button from an inflated layout that holds a wrapper view for background and
 * clicks, a text label and a progress bar. Subclasses change its look only through the protected
 * hooks for layout, text, colours, drawables and caps, which the base reads at construction and
 * again whenever the text or enabled state changes. Progress mode hides the label, shows the
 * spinner and disables the wrapper, and enabled changes are ignored until text mode returns.
 */
package com.zenmerel.ulindr.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zenmerel.ulindr.R

open class UlindrButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MODE_TEXT = 0
        const val MODE_PROGRESS = 1
    }

    private var mode: Int = MODE_TEXT

    /**
     * These hooks run inside the base constructor, before any subclass initialiser, so overrides
     * may rely only on context and resources and not on subclass fields.
     */
    init {
        inflate(context, getBtnLayout(), this as ViewGroup)

        setText(getBtnText())

        findViewById<View>(R.id.wrapper)?.setBackgroundResource(getActiveDrawable())
    }

    protected open fun getActiveDrawable(): Int {
        return R.drawable.orange_btn_ripple
    }

    protected open fun getDisabledDrawable(): Int {
        return R.drawable.btn_ripple_white_rounded_square
    }

    protected open fun getDisabledTextColor(): Int {
        return R.color.textColorGrey
    }

    protected open fun getTextColor(): Int {
        return R.color.textColorWhite
    }

    protected open fun getBtnText(): String {
        return ""
    }

    protected open fun getBtnLayout(): Int {
        return R.layout.view_ulindr_button_orange
    }

    protected open fun isAllCaps(): Boolean {
        return true
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.text)?.apply {
            this.text = text
            isAllCaps = this@UlindrButton.isAllCaps()
            val textColor = ContextCompat.getColor(this@UlindrButton.context, getTextColor())
            setTextColor(textColor)
        }
    }

    fun setMode(mode: Int) {
        this.mode = mode
        invalidateMode()
    }

    private fun invalidateMode() {
        findViewById<TextView>(R.id.text)?.visibility = if (mode == MODE_TEXT) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.btn_progress)?.visibility =
            if (mode == MODE_PROGRESS) View.VISIBLE else View.GONE
        findViewById<View>(R.id.wrapper)?.isEnabled = mode == MODE_TEXT
    }

    /**
     * Ignoring calls outside text mode keeps the wrapper disabled while the spinner shows. The
     * state passed here is not stored, so after setMode(MODE_TEXT) it has to be applied again.
     */
    override fun setEnabled(enabled: Boolean) {
        if (mode != MODE_TEXT)
            return

        // Update UI for current state
        findViewById<TextView>(R.id.text)?.apply {
            setTextColor(ContextCompat.getColor(this.context, if (enabled) getTextColor() else getDisabledTextColor()))
        }
        findViewById<View>(R.id.wrapper)?.apply {
            background =
                AppCompatResources.getDrawable(this.context, if (enabled) getActiveDrawable() else getDisabledDrawable())
            isEnabled = enabled
        }
    }

    /**
     * Clicks go to the wrapper rather than to the FrameLayout itself, so a disabled wrapper also
     * blocks the listener.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        findViewById<View>(R.id.wrapper)?.setOnClickListener(clickListener)
    }
}
