/*
 * Configures UlindrButton as the profile-required-data button: its own label without all-caps and
 * the orange gradient ripple as the active background, while keeping the base disabled look.
 */
package com.zenmerel.ulindr.base

import android.content.Context
import android.util.AttributeSet
import com.zenmerel.ulindr.R

class CreateProfileButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : UlindrButton(context, attrs) {
    override fun getBtnText(): String {
        return context.getString(R.string.my_profile_required_data_btn)
    }

    override fun isAllCaps(): Boolean {
        return false
    }

    override fun getActiveDrawable(): Int {
        return R.drawable.orange_btn_ripple_gradient
    }
}
