/*
 * Variant of UlindrButton labelled with the verify_email_button string in mixed case, otherwise
 * using the base orange layout, colours and drawables.
 */
package com.zenmerel.ulindr.base

import android.content.Context
import android.util.AttributeSet
import com.zenmerel.ulindr.R

class ValidateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : UlindrButton(context, attrs) {

    override fun getBtnText(): String {
        return context.getString(R.string.verify_email_button)
    }


    override fun isAllCaps(): Boolean {
        return false
    }
}
