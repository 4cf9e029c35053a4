/*
 * Defines the single navigation action leaving the report bottom sheet, which carries a boolean
 * named inappropriate. actionReportUser creates an ActionReportUser that keeps the flag in a map.
 * setInappropriate can replace the flag, and getArguments copies it into a new Bundle when the
 * navigation framework asks. equals, hashCode and toString all include the flag and the fixed
 * action id.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.R;

import java.util.HashMap;

public class ReportBottomFragmentDirections {
  private ReportBottomFragmentDirections() {
  }

  public static ActionReportUser actionReportUser(boolean inappropriate) {
    return new ActionReportUser(inappropriate);
  }

  public static class ActionReportUser implements NavDirections {
    /**
     * Holds the flag boxed as a Boolean under the same name used as the Bundle key.
     */
    private final HashMap arguments = new HashMap();

    private ActionReportUser(boolean inappropriate) {
      arguments.put("inappropriate", inappropriate);
    }

    public ActionReportUser setInappropriate(boolean inappropriate) {
      arguments.put("inappropriate", inappropriate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inappropriate")) {
        // The stored Boolean is unboxed before putBoolean. The key is always present here, because
        // the constructor puts it and nothing removes it.
        boolean inappropriate = (Boolean) arguments.get("inappropriate");
        __result.putBoolean("inappropriate", inappropriate);
      }
      return __result;
    }

    public boolean getInappropriate() {
      return (boolean) arguments.get("inappropriate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReportUser that = (ActionReportUser) object;
      if (arguments.containsKey("inappropriate") != that.arguments.containsKey("inappropriate")) {
        return false;
      }
      if (getInappropriate() != that.getInappropriate()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // true adds 1 and false adds 0, so the two possible instances hash to 31 * 32 + id and 31 *
      // 31 + id.
      result = 31 * result + (getInappropriate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportUser(actionId=" + getActionId() + "){"
          + "inappropriate=" + getInappropriate()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_report_user;
    }
  }
}
