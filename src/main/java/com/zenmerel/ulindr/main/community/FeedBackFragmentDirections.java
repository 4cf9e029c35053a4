/*
 * Builds navigation actions that leave the feedback screen: a local thank-you action carrying a
 * long type, and two global actions taken from NavigationMainDirections. ActionThank keeps its
 * argument in a map, turns it into a Bundle when navigation asks, and compares and hashes by that
 * argument plus its action id.
 */
package com.zenmerel.ulindr.main.community;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Community;

import java.util.HashMap;

public class FeedBackFragmentDirections {
  private FeedBackFragmentDirections() {
  }

  /**
   * The type is stored under the key "type", which getArguments and getType read back.
   */
  public static ActionThank actionThank(long type) {
    return new ActionThank(type);
  }

  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(
      long caller) {
    return NavigationMainDirections.actionGlobalPermission(caller);
  }

  public static NavigationMainDirections.ActionFeatures actionFeatures(
      @NonNull Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }

  /**
   * The raw HashMap holds boxed values. The private constructor always puts "type", so the
   * presence checks below always pass for instances built here.
   */
  public static class ActionThank implements NavDirections {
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
      // Only keys present in the map are copied, and the argument is written as a primitive long
      // under the same key name.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        long type = (long) arguments.get("type");
        __result.putLong("type", type);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_thank;
    }

    /**
     * Unboxes the stored Long. A missing entry would throw a NullPointerException, but the
     * constructor always stores one.
     */
    @SuppressWarnings("unchecked")
    public long getType() {
      return (long) arguments.get("type");
    }

    /**
     * Two actions are equal when they have the same class, both have or both lack a type, the
     * types match and the action ids match.
     */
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

    /**
     * Folds the 64-bit type into an int by xor-ing its high and low halves, then mixes in the
     * action id. For type 5 the fold gives 5, so result becomes 31 * 1 + 5 = 36, then 36 * 31 plus
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + ((int) (getType() ^ (getType() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionThank(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
