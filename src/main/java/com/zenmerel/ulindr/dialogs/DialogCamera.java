/*
 * Shows a cancelable dialog of photo actions for one Photo and reports the user's pick through
 * PhotoCallback. The view is inflated and bound in the constructor, and options that do not apply
 * to this photo are hidden. Each button sends an action code together with the same Photo object,
 * then closes the dialog.
 */
package com.zenmerel.ulindr.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.dialogs.callbacks.PhotoCallback;
import com.zenmerel.ulindr.model.api.Photo;

public class DialogCamera extends AlertDialog {

    @BindView(R.id.gallery)
    TextView gallery;
    @BindView(R.id.camera)
    TextView camera;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.main)
    TextView main;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Receives every choice; none of the click handlers checks it for null.
     */
    PhotoCallback photoCallback;
    private View mDialogView;
    private Photo photo;

    public DialogCamera(Activity activity, PhotoCallback photoCallback, Photo photo) {
        super(activity);
        this.photoCallback = photoCallback;
        mDialogView = View.inflate(activity, R.layout.dialog_photos, null);
        this.photo = photo;
        // Binding must happen before the visibility checks below, since main and delete stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, mDialogView);
        setView(mDialogView);
        setCancelable(true);
        // photo must be non-null; a photo that is already main gets no option to become main.
        if (photo.isMain()) {
            main.setVisibility(View.GONE);
        }
        // An empty or null path hides delete, so deletion is offered only for a photo that has a
        // stored path.
        if (TextUtils.isEmpty(photo.getPath())) {
            delete.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.gallery)
    public void viewGallery() {
        // Action codes passed to photoResult: 0 gallery, 1 camera, 2 main, 3 delete; the callback
        // distinguishes the choice by this number alone.
        photoCallback.photoResult(0,photo);
        dismiss();
    }

    @OnClick(R.id.camera)
    public void viewCamera() {
        photoCallback.photoResult(1,photo);
        dismiss();
    }
    @OnClick(R.id.main)
    public void main() {
        photoCallback.photoResult(2,photo);
        dismiss();
    }
    @OnClick(R.id.delete)
    public void delete() {
        photoCallback.photoResult(3,photo);
        dismiss();
    }
}
