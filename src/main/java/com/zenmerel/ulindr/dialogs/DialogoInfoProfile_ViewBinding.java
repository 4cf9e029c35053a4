/*
 * Wires DialogoInfoProfile's view fields and its one click handler to a source view. Each required
 * view is looked up and typed into its field, the complete view also gets a debounced listener
 * calling complete(), and unbind nulls every field and removes that listener.
 */
package com.zenmerel.ulindr.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.customviews.iconfont.IconTextView;

public class DialogoInfoProfile_ViewBinding implements Unbinder {
  private DialogoInfoProfile target;

  private View view2131296561;

  @UiThread
  public DialogoInfoProfile_ViewBinding(DialogoInfoProfile target) {
    // Uses the dialog's decor view as the search root, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogoInfoProfile_ViewBinding(final DialogoInfoProfile target, View source) {
    this.target = target;

    View view;
    // title and icon resolve through butterknife's R, matching their @BindView ids; the remaining
    // ids come from the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.subtitle, "field 'subtitle'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.text3, "field 'text3'", TextView.class);
    // Looked up untyped first so the same view can be cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.complete, "field 'complete' and method 'complete'");
    target.complete = Utils.castView(view, com.zenmerel.ulindr.R.id.complete, "field 'complete'", TextView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    // Fails with an exception if the layout has no view with this id or it is not an IconTextView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogoInfoProfile target = this.target;
    // Guards against double unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.complete = null;
    target.icon = null;

    // complete is the only view given a listener, so it is the only one that needs detaching.
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
  }
}
