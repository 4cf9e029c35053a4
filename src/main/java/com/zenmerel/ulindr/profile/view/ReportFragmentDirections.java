/*
 * Builds the success action out of the report screen, carrying one boolean "inappropriate"
 * argument. ActionSuccess stores the flag in a map and writes it to a Bundle in getArguments. It
 * includes the action id in equals, hashCode and toString.
 */
package com.zenmerel.ulindr.profile.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.R;

import java.util.HashMap;

public class ReportFragmentDirections {
  private ReportFragmentDirections() {
  }

  public static ActionSuccess actionSuccess(boolean inappropriate) {
    return new ActionSuccess(inappropriate);
  }

  public static class ActionSuccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSuccess(boolean inappropriate) {
      // The key is set here and only overwritten by setInappropriate, so getArguments always emits
      // it and getInappropriate always finds a Boolean to unbox.
      this.arguments.put("inappropriate", inappropriate);
    }

    @NonNull
    public ActionSuccess setInappropriate(boolean inappropriate) {
      this.arguments.put("inappropriate", inappropriate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inappropriate")) {
        boolean inappropriate = (boolean) arguments.get("inappropriate");
        __result.putBoolean("inappropriate", inappropriate);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_success;
    }

    @SuppressWarnings("unchecked")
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
      ActionSuccess that = (ActionSuccess) object;
      // Two instances are equal only when both the flag and the action id match.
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
      // For true: 31 * 1 + 1 = 32, then 31 * 32 = 992 plus the action id; for false, the action id
      // is added to 961.
      result = 31 * result + (getInappropriate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSuccess(actionId=" + getActionId() + "){"
          + "inappropriate=" + getInappropriate()
          + "}";
    }
  }
}
