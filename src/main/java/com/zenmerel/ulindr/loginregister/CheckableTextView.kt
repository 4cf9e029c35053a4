package com.zenmerel.ulindr.loginregister

import android.content.Context
import android.util.AttributeSet
import com.zenmerel.ulindr.views.UTextView

/**
 * The name the sign-in, filter and pack screens use for a checkable text: views.UTextView already
 * is one (isChecked, toggle, state_checked in the drawable state), with the app's fonts.
 */
class CheckableTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UTextView(context, attrs, defStyleAttr)
