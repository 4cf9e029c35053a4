/*
 * Row holder with a text label and a checkbox; a tap on the checkbox goes through
 * AbsHolder.onClick to whichever click listeners the adapter set.
 */
package com.zenmerel.ulindr.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmerel.ulindr.R;

public class UlindsHolder extends AbsHolder {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.three)
    CheckBox check;

    public UlindsHolder(View itemView) {
        super(itemView);
        check.setOnClickListener(this);
    }
}
