/*
 * Builds the navigation directions available from the filter bottom sheet. It has one local
 * action, ActionPackBottom, which carries four arguments, and two shortcuts that return global
 * actions from NavigationMainDirections unchanged. ActionPackBottom keeps its arguments in a raw
 * HashMap keyed by name, and chainable setters can overwrite them. It turns them into a Bundle
 * only when getArguments is called. Equality and hashing cover every argument plus the action id,
 * so two directions built with the same values compare equal.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Community;

import java.util.HashMap;

/**
 * Holds static factories only; the private constructor keeps instances from being created.
 */
public class FilterBottomFragmentDirections {
  private FilterBottomFragmentDirections() {
  }

  /**
   * All four values are needed to create the action; the setters below can replace any of them
   * afterwards.
   */
  public static ActionPackBottom actionPackBottom(long type, String target, String source,
      boolean main) {
    return new ActionPackBottom(type, target, source, main);
  }

  /**
   * Delegates so code working with this sheet can reach the global permission destination through
   * the same class as its local action.
   */
  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(long type) {
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  public static NavigationMainDirections.ActionFeatures actionFeatures(Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }

  public static class ActionPackBottom implements NavDirections {
    /**
     * Keys double as the Bundle keys written in getArguments; values are held boxed as Long,
     * String, String and Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionPackBottom(long type, String target, String source, boolean main) {
      arguments.put("type", type);
      arguments.put("target", target);
      arguments.put("source", source);
      arguments.put("main", main);
    }

    /**
     * Each setter returns this so calls chain, e.g. actionPackBottom(1, t, s,
     * false).setMain(true); a later put replaces the earlier value under the same key.
     */
    public ActionPackBottom setType(long type) {
      arguments.put("type", type);
      return this;
    }

    public ActionPackBottom setTarget(String target) {
      arguments.put("target", target);
      return this;
    }

    public ActionPackBottom setSource(String source) {
      arguments.put("source", source);
      return this;
    }

    public ActionPackBottom setMain(boolean main) {
      arguments.put("main", main);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so values changed through the setters after an
      // earlier call show up here. Each key is copied only while present, and a null target or
      // source is written as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        long type = (Long) arguments.get("type");
        __result.putLong("type", type);
      }
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __result.putString("target", target);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      if (arguments.containsKey("main")) {
        boolean main = (Boolean) arguments.get("main");
        __result.putBoolean("main", main);
      }
      return __result;
    }

    public long getType() {
      return (long) arguments.get("type");
    }

    public String getTarget() {
      return (String) arguments.get("target");
    }

    public String getSource() {
      return (String) arguments.get("source");
    }

    public boolean getMain() {
      return (boolean) arguments.get("main");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackBottom that = (ActionPackBottom) object;
      // Key presence is compared before the values, so an argument missing on one side and present
      // on the other makes the two unequal.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      // Strings are compared by content, with null matching only null.
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("main") != that.arguments.containsKey("main")) {
        return false;
      }
      if (getMain() != that.getMain()) {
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
      // The 64-bit type is folded into an int by XOR of its high and low halves, e.g. type 1 gives
      // 1 and type 2^32 also gives 1. Each later field multiplies the running result by 31 before
      // adding its own hash.
      result = 31 * result + (int)(getType() ^ (getType() >>> 32));
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getMain() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPackBottom(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", target=" + getTarget()
          + ", source=" + getSource()
          + ", main=" + getMain()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id names the action in the navigation graph that the NavController follows for this
      // direction.
      return R.id.action_pack_bottom;
    }
  }
}
