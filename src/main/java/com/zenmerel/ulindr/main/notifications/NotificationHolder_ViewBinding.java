/*
 * Connects the five NotificationHolder fields to views found by id in a row view and nulls them
 * again on unbind. Each lookup throws if its view is missing or has another type, and unbind works
 * only once.
 */
package com.zenmerel.ulindr.main.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.customviews.superlist.swipe.SwipeLayout;

public class NotificationHolder_ViewBinding implements Unbinder {
  private NotificationHolder target;

  public NotificationHolder_ViewBinding(NotificationHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.icon, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.notification, "field 'title'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.delete, "field 'delete'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.recyclerview_swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, com.zenmerel.ulindr.R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationHolder target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes every later unbind hit the guard above.
    this.target = null;

    target.image = null;
    target.title = null;
    target.delete = null;
    target.swipeLayout = null;
    target.content = null;
  }
}
