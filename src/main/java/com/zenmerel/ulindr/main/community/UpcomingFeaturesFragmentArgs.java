/*
 * Carries the single required Community argument into the upcoming-features screen. fromBundle
 * reads it back from a Bundle and fails when it is absent, and toBundle writes it out as a
 * Parcelable or Serializable, so the two round-trip through the same "community" key. Builder
 * either copies an existing instance or starts from a Community, and build hands its map to the
 * private constructor, which copies it.
 */
package com.zenmerel.ulindr.main.community;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenmerel.ulindr.model.api.Community;

import java.io.Serializable;
import java.util.HashMap;

public class UpcomingFeaturesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UpcomingFeaturesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UpcomingFeaturesFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so later setCommunity calls on the
    // builder leave an already built instance untouched.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UpcomingFeaturesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpcomingFeaturesFragmentArgs __result = new UpcomingFeaturesFragmentArgs();
    // Sets the class loader so that the Bundle can rebuild the Community object when it is read.
    bundle.setClassLoader(UpcomingFeaturesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("community")) {
      // Checks the Community class itself, not the stored value, so the else branch runs only if
      // Community implements neither interface.
      if (Parcelable.class.isAssignableFrom(Community.class) || Serializable.class.isAssignableFrom(Community.class)) {
        Community community = (Community) bundle.get("community");
        __result.arguments.put("community", community);
      } else {
        throw new UnsupportedOperationException(Community.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Thrown when the screen was opened without "community" in its arguments, because no default
      // value exists.
      throw new IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Community getCommunity() {
    return (Community) arguments.get("community");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("community")) {
      Community community = (Community) arguments.get("community");
      // A null community takes the Parcelable branch, so it is written as a null Parcelable and
      // never reaches the Serializable check.
      if (Parcelable.class.isAssignableFrom(Community.class) || community == null) {
        __result.putParcelable("community", Parcelable.class.cast(community));
      } else if (Serializable.class.isAssignableFrom(Community.class)) {
        __result.putSerializable("community", Serializable.class.cast(community));
      } else {
        throw new UnsupportedOperationException(Community.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpcomingFeaturesFragmentArgs that = (UpcomingFeaturesFragmentArgs) object;
    if (arguments.containsKey("community") != that.arguments.containsKey("community")) {
      return false;
    }
    // Compares communities with Community.equals and treats two nulls as equal.
    if (getCommunity() != null ? !getCommunity().equals(that.getCommunity()) : that.getCommunity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCommunity() != null ? getCommunity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpcomingFeaturesFragmentArgs{"
        + "community=" + getCommunity()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UpcomingFeaturesFragmentArgs original) {
      // Copies the map, so edits made through this builder never alter the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Community community) {
      this.arguments.put("community", community);
    }

    @NonNull
    public UpcomingFeaturesFragmentArgs build() {
      UpcomingFeaturesFragmentArgs result = new UpcomingFeaturesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCommunity(@NonNull Community community) {
      this.arguments.put("community", community);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Community getCommunity() {
      return (Community) arguments.get("community");
    }
  }
}
