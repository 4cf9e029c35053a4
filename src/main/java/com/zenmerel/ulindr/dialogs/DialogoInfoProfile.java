/*
 * Shows a non-cancelable profile information dialog whose second text line appears only for the
 * instagram case. The constructor inflates and binds the layout, and the complete button dismisses
 * the dialog.
 */
package com.zenmerel.ulindr.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.customviews.iconfont.IconTextView;

public class DialogoInfoProfile extends AlertDialog {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(butterknife.R.id.icon)
    IconTextView icon;
    int value = 0;
    private Activity activity;
    private View mDialogView;

    public DialogoInfoProfile(Activity activity, boolean instagram) {
        super(activity);
        this.activity = activity;
        mDialogView = View.inflate(activity, R.layout.dialog_profile, null);
        ButterKnife.bind(this, mDialogView);
        setView(mDialogView);
        // Back press and outside touches do not close it, so the complete button is the exit this
        // class provides.
        setCancelable(false);
        // Runs after ButterKnife.bind, since text2 is null until binding fills it.
        text2.setVisibility(instagram ? View.VISIBLE : View.GONE);
    }


    @OnClick(R.id.complete)
    public void complete() {
        dismiss();
    }
}
