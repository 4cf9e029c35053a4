/*
 * Connects a FunctionHolder to the views of its row: the constructor looks up each id inside the
 * source view and assigns the result to the matching holder field, and unbind sets those fields
 * back to null. Every lookup is required, so a missing id or a view of the wrong type fails during
 * construction with a message naming the field. The binding holds the holder until unbind, which
 * may run once.
 */
package com.zenmerel.ulindr.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.customviews.iconfont.IconTextView;

public class FunctionHolder_ViewBinding implements Unbinder {
  private FunctionHolder target;

  @UiThread
  public FunctionHolder_ViewBinding(FunctionHolder target, View source) {
    this.target = target;

    // R here is the imported butterknife.R. The other fields use fully qualified
    // com.zenmerel.ulindr.R ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.unlike = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.unlike, "field 'unlike'", IconTextView.class);
    target.like = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.like, "field 'like'", IconTextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.description, "field 'description'", TextView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.txtLike, "field 'txtLike'", TextView.class);
    target.txtUnlike = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.txtUnlike, "field 'txtUnlike'", TextView.class);
    target.foreground = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.foreground, "field 'foreground'", LinearLayout.class);
    // clickLike and clickUnlike are fetched without a type check, so any View class is accepted
    // for them.
    target.clickLike = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.clickLike, "field 'clickLike'");
    target.clickUnlike = Utils.findRequiredView(source, com.zenmerel.ulindr.R.id.clickUnlike, "field 'clickUnlike'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    target.title = null;
    target.unlike = null;
    target.like = null;
    target.description = null;
    target.txtLike = null;
    target.txtUnlike = null;
    target.foreground = null;
    target.clickLike = null;
    target.clickUnlike = null;
  }
}
