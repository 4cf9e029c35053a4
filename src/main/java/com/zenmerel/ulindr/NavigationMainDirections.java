/*
 * Builds the navigation directions for two global actions. A static factory creates each direction
 * object, which keeps its arguments in a private map keyed by argument name. The navigation
 * controller reads getActionId for the action to run and getArguments for a Bundle built from that
 * map. Setters replace an argument and return the same object, so calls can be chained. Equality
 * and hashing cover both the argument value and the action id, so two directions with the same
 * action and the same argument match as map keys.
 */
package com.zenmerel.ulindr;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.model.api.Community;

import java.io.Serializable;
import java.util.HashMap;

public class NavigationMainDirections {
  private NavigationMainDirections() {
  }

  /**
   * The long is boxed to a Long in the map, and getType and getArguments unbox it again.
   */
  public static ActionGlobalPermission actionGlobalPermission(long type) {
    return new ActionGlobalPermission(type);
  }

  public static ActionFeatures actionFeatures(Community community) {
    return new ActionFeatures(community);
  }

  public static class ActionGlobalPermission implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the only constructor puts "type", so the unboxing
     * in getType always finds a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalPermission(long type) {
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalPermission setType(long type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only keys present in the map are copied, and "type" is written as a primitive long under
      // that same key.
      if (arguments.containsKey("type")) {
        long type = (long) arguments.get("type");
        __outBundle.putLong("type", type);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_permission;
    }

    @SuppressWarnings("unchecked")
    public long getType() {
      return (long) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPermission that = (ActionGlobalPermission) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Compares unboxed primitives, so equal values match even when the two maps hold different
      // Long instances.
      if (getType() != that.getType()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit type into an int by XORing its high and low halves; for type 5 the first
      // step gives 31 + 5 = 36, and the next gives 1116 plus the action id.
      result = 31 * result + (int)(getType() ^ (getType() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPermission(actionId=" + getActionId() + "){" +
          "type=" + getType() +
          "}";
    }
  }

  /**
   * Carries one Community argument, which may be null.
   */
  public static class ActionFeatures implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeatures(Community community) {
      this.arguments.put("community", community);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFeatures setCommunity(Community community) {
      this.arguments.put("community", community);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("community")) {
        Community community = (Community) arguments.get("community");
        // The branch is chosen from the Community class, not the instance. A Parcelable class
        // wins. A null value also goes through putParcelable, because casting null succeeds.
        // Serializable is the fallback. Any other type throws here, when the Bundle is built, not
        // when the direction is created.
        if (Parcelable.class.isAssignableFrom(Community.class) || community == null) {
          __outBundle.putParcelable("community", Parcelable.class.cast(community));
        } else if (Serializable.class.isAssignableFrom(Community.class)) {
          __outBundle.putSerializable("community", Serializable.class.cast(community));
        } else  {
          throw new UnsupportedOperationException(Community.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_features;
    }

    @SuppressWarnings("unchecked")
    public Community getCommunity() {
      return (Community) arguments.get("community");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeatures that = (ActionFeatures) object;
      if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
        return false;
      }
      // Null-safe comparison: two null communities are equal, and otherwise Community.equals
      // decides.
      if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null community adds 0, which keeps the hash consistent with the null-safe equals above.
      result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeatures(actionId=" + getActionId() + "){" +
          "community=" + getCommunity() +
          "}";
    }
  }
}
