package com.zenmerel.ulindr.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.ulindr.R;

public class UlindsHolder_ViewBinding implements Unbinder {
  private UlindsHolder target;

  @UiThread
  public UlindsHolder_ViewBinding(UlindsHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.three, "field 'check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UlindsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.check = null;
  }
}
