/*
 * Connects WebViewComunityActivity's fields to the views in its layout and later clears them. The
 * constructor looks up each id under a root view and assigns the result to a field. unbind sets
 * every field back to null, so binding must come after the layout is set, and unbind may run only
 * once.
 */
package com.zenmerel.ulindr.main.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class WebViewComunityActivity_ViewBinding implements Unbinder {
  private WebViewComunityActivity target;

  @UiThread
  public WebViewComunityActivity_ViewBinding(WebViewComunityActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewComunityActivity_ViewBinding(WebViewComunityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view is of another type.
    target.bgheader = Utils.findRequiredViewAsType(source, R.id.bgheader, "field 'bgheader'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapseTolbar = Utils.findRequiredViewAsType(source, R.id.collapseTolbar, "field 'collapseTolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tabanim_viewpager, "field 'webView'", WebView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // bg is declared as a plain View, so it is looked up without a type check.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewComunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.bgheader = null;
    target.toolbar = null;
    target.collapseTolbar = null;
    target.appBar = null;
    target.webView = null;
    target.mainContent = null;
    target.bg = null;
  }
}
