/*
 * Holds the views of one function row for FunctionAdapter, each public field tagged with a
 * ButterKnife @BindView id from the row layout. The adapter reads these fields directly to set
 * text, colours, the foreground and click listeners; title takes its id from butterknife's R while
 * the rest use the app's ids.
 */
package com.zenmerel.ulindr.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;
import com.zenmerel.ulindr.customviews.iconfont.IconTextView;

public class FunctionHolder extends AbsHolder {

    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.unlike)
    public IconTextView unlike;
    @BindView(R.id.like)
    public IconTextView like;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.txtLike)
    public TextView txtLike;
    @BindView(R.id.txtUnlike)
    public TextView txtUnlike;
    @BindView(R.id.foreground)
    public LinearLayout foreground;
    @BindView(R.id.clickLike)
    public View clickLike;
    @BindView(R.id.clickUnlike)
    public View clickUnlike;

    public FunctionHolder(@NonNull View itemView) {
        super(itemView);
    }
}
