/*
 * Connects DialogCamera's fields and click handlers to views found under a source view. The
 * constructor looks up each required view, assigns it to the dialog's field, and attaches a
 * debounced listener that calls the matching handler. unbind reverses all of it once, clearing the
 * fields and listeners so the views no longer hold the dialog.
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

public class DialogCamera_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private DialogCamera target;

  /**
   * Holds the gallery view so unbind can remove its listener; the next three fields do the same
   * for camera, main and delete.
   */
  private View view2131296702;

  private View view2131296484;

  private View view2131296850;

  private View view2131296592;

  @UiThread
  public DialogCamera_ViewBinding(DialogCamera target) {
    // Needs the dialog's window to exist, since lookups start from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCamera_ViewBinding(final DialogCamera target, View source) {
    this.target = target;

    View view;
    // title is resolved with butterknife's R, matching the @BindView id on the field, while the
    // clickable views use the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.gallery, "field 'gallery' and method 'viewGallery'");
    target.gallery = Utils.castView(view, com.zenmerel.ulindr.R.id.gallery, "field 'gallery'", TextView.class);
    view2131296702 = view;
    // A debounced listener ignores a second click that arrives before it re-enables, so a quick
    // double tap does not report two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewGallery();
      }
    });
    view = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.camera, "field 'camera' and method 'viewCamera'");
    target.camera = Utils.castView(view, com.zenmerel.ulindr.R.id.camera, "field 'camera'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCamera();
      }
    });
    view = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.main, "field 'main' and method 'main'");
    target.main = Utils.castView(view, com.zenmerel.ulindr.R.id.main, "field 'main'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.main();
      }
    });
    view = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, com.zenmerel.ulindr.R.id.delete, "field 'delete'", TextView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCamera target = this.target;
    // A second unbind fails loudly instead of acting on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gallery = null;
    target.camera = null;
    target.main = null;
    target.delete = null;

    // Listeners are removed because each one captures target; leaving them would keep the dialog
    // reachable from its views.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
  }
}
