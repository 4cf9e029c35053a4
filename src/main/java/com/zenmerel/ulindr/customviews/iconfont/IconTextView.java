package com.zenmerel.ulindr.customviews.iconfont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows one icon glyph, given by its code point.
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * code: the glyph's code point as a number literal, e.g. "0xe92e".
     */
    public void setIconText(String code) {
        setText(new String(Character.toChars(Integer.decode(code))));
    }
}
