/*
 * Creates the navigation actions that can be taken from the paid-pack screen. ActionStat and
 * ActionFilter each carry one string argument and an action id from R. Each turns its argument
 * into a Bundle through getArguments for the navigation controller. actionGlobalPermission and
 * actionFeatures return actions from NavigationMainDirections unchanged, so callers reach all four
 * actions through this one class. Each action object keeps its argument in a raw HashMap, which
 * also backs its equals, hashCode and toString.
 */
package com.zenmerel.ulindr.packs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Community;

import java.util.HashMap;

public class PayedPackFragmentDirections {
  /**
   * The constructor is private, so the class serves only as a holder of static factory methods.
   */
  private PayedPackFragmentDirections() {
  }

  @NonNull
  public static ActionStat actionStat(@NonNull String target) {
    return new ActionStat(target);
  }

  @NonNull
  public static ActionFilter actionFilter(@NonNull String source) {
    return new ActionFilter(source);
  }

  /**
   * This delegates to NavigationMainDirections, so the returned action's id and arguments are
   * defined there, not here.
   */
  @NonNull
  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(long type) {
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  @NonNull
  public static NavigationMainDirections.ActionFeatures actionFeatures(@NonNull Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }

  /**
   * A navigation action that carries the "target" string under the id R.id.action_stat. setTarget
   * replaces the value and returns the same object, so calls can be chained.
   */
  public static class ActionStat implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStat(@NonNull String target) {
      this.arguments.put("target", target);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStat setTarget(@NonNull String target) {
        this.arguments.put("target", target);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to the returned Bundle do
      // not reach this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __result.putString("target", target);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_stat;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Two actions are equal when both hold the target key, their targets are equal or both null,
      // and their action ids match.
      ActionStat that = (ActionStat) object;
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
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
      // The result starts at 1 and is multiplied by 31 for each field. For a target whose hashCode
      // is h, the result is 31*(31+h) plus the action id, computed in int arithmetic that may
      // wrap.
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStat(actionId=" + getActionId() + "){"
          + "target=" + getTarget()
          + "}";
    }
  }

  /**
   * A navigation action that carries the "source" string under the id R.id.action_filter. Both the
   * constructor and setSource reject null with an IllegalArgumentException.
   */
  public static class ActionFilter implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilter(@NonNull String source) {
      // The check happens at run time because @NonNull is only an annotation and does not stop a
      // caller from passing null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("source", source);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilter setSource(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filter;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilter that = (ActionFilter) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // Sources are compared with equals when set, and they match when both are null.
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // As in ActionStat, the result is 31*(31+h) plus the action id, where h is the source's
      // hashCode, or 0 when the source is null.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilter(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + "}";
    }
  }
}
