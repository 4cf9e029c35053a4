/*
 * Connects each HolderGirls field to the view with its id in an item view and clears them again on
 * unbind. The constructor fills all nine fields in one pass, and unbind nulls the same nine fields
 * and works only once per binding.
 */
package com.zenmerel.ulindr.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.R;

public class HolderGirls_ViewBinding implements Unbinder {
  private HolderGirls target;

  public HolderGirls_ViewBinding(HolderGirls target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The heart is found by the layout id liked but is stored in the field favorite.
    target.favorite = Utils.findRequiredViewAsType(source, R.id.liked, "field 'favorite'", ImageView.class);
    target.verified = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verified'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", TextView.class);
    target.occupation = Utils.findRequiredViewAsType(source, R.id.occupation, "field 'occupation'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CardView.class);
    // No type check is made here because the field is a plain View.
    target.info = Utils.findRequiredView(source, R.id.info, "field 'info'");
  }

  @Override
  public void unbind() {
    HolderGirls target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above trip on any later call.
    this.target = null;

    target.image = null;
    target.favorite = null;
    target.verified = null;
    target.name = null;
    target.distance = null;
    target.online = null;
    target.occupation = null;
    target.content = null;
    target.info = null;
  }
}
