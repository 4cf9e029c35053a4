/*
 * Attaches a CommunityHolder to the views of one community card and detaches them again. content,
 * image, title and desc are required; the lookup throws if any is missing or has the wrong type.
 * follow and join use plain findViewById. unbind nulls all six fields and works once per binding
 * object.
 */
package com.zenmerel.ulindr.main.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.R;

/**
 * Also binds the nested card holders (NewsCommunityHolder and the others), which ButterKnife
 * finds through their superclass. follow and join are optional: cards without them get null.
 */
public class CommunityHolder_ViewBinding implements Unbinder {
  private CommunityHolder target;

  @UiThread
  public CommunityHolder_ViewBinding(CommunityHolder target, View source) {
    this.target = target;

    // content is kept as a plain View, so no type is checked.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // findViewById returns null instead of throwing. Code that uses click or click2 must check for
    // null.
    target.click = source.findViewById(R.id.follow);
    target.click2 = source.findViewById(R.id.join);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHolder target = this.target;
    // A second unbind fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.image = null;
    target.title = null;
    target.desc = null;
    target.click = null;
    target.click2 = null;
  }
}
