/*
 * Variant of UlindrButton that shows the banned_button string in mixed case and keeps every base
 * colour, drawable and layout.
 */
package com.zenmerel.ulindr.base

import android.content.Context
import android.util.AttributeSet
import com.zenmerel.ulindr.R

class ExitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : UlindrButton(context, attrs) {

    override fun getBtnText(): String {
        return context.getString(R.string.banned_button)
    }

    override fun isAllCaps(): Boolean {
        return false
    }
}
