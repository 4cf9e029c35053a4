/*
 * Attaches a ChatListHolder to the views of one chat row and detaches them again. The constructor
 * finds each view by id and stores it in the holder. unbind sets those fields back to null and can
 * run only once per binding object.
 */
package com.zenmerel.ulindr.main.chats;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.R;

public class ChatListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value here means the bindings are already cleared.
   */
  private ChatListHolder target;

  @UiThread
  public ChatListHolder_ViewBinding(ChatListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so a layout change fails here at once.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.last, "field 'last'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so a second unbind fails on the check above.
    this.target = null;

    target.content = null;
    target.avatar = null;
    target.name = null;
    target.last = null;
    target.hour = null;
    target.news = null;
  }
}
