/*
 * Extension helpers for views: swapping text and progress children of a group, building a
 * single-line styled TextView from a string, and switching an EditText between editable,
 * click-only and disabled states. A null receiver makes each call do nothing, except asTextView,
 * which still builds a view.
 */
package com.zenmerel.ulindr.utils

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.zenmerel.ulindr.R

fun ViewGroup?.setProgressMode(progress: Boolean){
    if(this != null){
        for (i in 0..this.childCount) {
            try {
                val view = this.getChildAt(i)
                // Buttons, EditTexts and any other TextView subclass are hidden too; children of
                // other types are left as they are.
                if (view is TextView) {
                    view.visibility = if (progress) View.GONE else View.VISIBLE
                } else if (view is ProgressBar) {
                    view.visibility = if (progress) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {}
        }
    }
}

fun String?.asTextView(ctx: Context): TextView {
    return TextView(ctx).apply {
        text = this@asTextView
        setBackgroundResource(R.drawable.dg_data)
        setPadding(13.dpToPx(),0,13.dpToPx(),0)
        gravity = Gravity.CENTER
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        TextViewCompat.setTextAppearance(this, R.style.WhiteSmall)
    }
}
/**
 * Passing f turns the field into a click target: TYPE_NULL keeps the soft keyboard away and
 * dropping focusability lets the first tap reach the click listener.
 */
fun EditText?.setEditable(value: Boolean, inputType: Int, f: (() -> Unit)? ){
    if(value) {
        if(f == null) {
            this?.isEnabled = true
            this?.isFocusable = true
            this?.isFocusableInTouchMode = true
            this?.isClickable = true
            this?.inputType = inputType
        }else {
            this?.isEnabled = true
            this?.isFocusable = false
            this?.isFocusableInTouchMode = false
            this?.isClickable = true
            this?.inputType = InputType.TYPE_NULL
            this?.setOnClickListener {
                f()
            }
        }
    }else{
        // Disabling leaves inputType and any earlier click listener in place.
        this?.isEnabled = false
        this?.isFocusable = false
        this?.isFocusableInTouchMode = false
        this?.isClickable = false
    }
}
