/*
 * Adds an isEmpty check to the AppCompat edit text; it is true only when the current text has zero
 * characters, so whitespace counts as content.
 */
package com.zenmerel.ulindr.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class UEditText extends AppCompatEditText {
    public UEditText(Context context) {
        super(context);
    }

    public UEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEmpty() {
        return (getText().length() == 0);
    }
}
