/*
 * Builds the navigation targets for leaving the suggestion screen: a local thank action that
 * carries a numeric type, and two global actions built by NavigationMainDirections. ActionThank
 * keeps its argument in a map and copies it into a Bundle when the navigation library asks for
 * arguments, so the destination reads it back under the same "type" key.
 */
package com.zenmerel.ulindr.main.community;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Community;

import java.util.HashMap;

public class SuggestionFragmentDirections {
  private SuggestionFragmentDirections() {
  }

  @NonNull
  public static ActionThank actionThank(long type) {
    return new ActionThank(type);
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(
      long type) {
    // Delegates, so that callers on this screen reach the global actions through the same class as
    // the local one.
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  @NonNull
  public static NavigationMainDirections.ActionFeatures actionFeatures(@NonNull Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }

  public static class ActionThank implements NavDirections {
    /**
     * Always holds "type", because the only constructor puts it and setType only replaces it;
     * getType relies on this to unbox without a null check.
     */
    private final HashMap arguments = new HashMap();

    private ActionThank(long type) {
      this.arguments.put("type", type);
    }

    @NonNull
    public ActionThank setType(long type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        long type = (Long) arguments.get("type");
        __outBundle.putLong("type", type);
      }
      return __outBundle;
    }

    public long getType() {
      return (long) arguments.get("type");
    }
    /**
     * Two actions are equal when their type and their action id both match.
     */
    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionThank that = (ActionThank) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // Folds the 64-bit type into an int by xoring its high and low halves; for type 5 this gives
      // 5, so the hash becomes 31 * 36 + actionId, which is 1116 plus the action id.
      result = 31 * result + (int)(getType() ^ (getType() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionThank(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_thank;
    }
  }
}
