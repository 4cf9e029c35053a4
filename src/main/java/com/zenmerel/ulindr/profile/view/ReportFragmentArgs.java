/*
 * Reads, holds and writes back the single boolean argument "inappropriate" of a report screen.
 * fromBundle demands the key, toBundle restores it, and Builder creates or edits a value before
 * build copies its map into a new instance.
 */
package com.zenmerel.ulindr.profile.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReportFragmentArgs() {
  }

  private ReportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportFragmentArgs __result = new ReportFragmentArgs();
    bundle.setClassLoader(ReportFragmentArgs.class.getClassLoader());
    // There is no default, so a Bundle without the key throws IllegalArgumentException; when the
    // key is present, getBoolean gives the stored value.
    if (bundle.containsKey("inappropriate")) {
      boolean inappropriate;
      inappropriate = bundle.getBoolean("inappropriate");
      __result.arguments.put("inappropriate", inappropriate);
    } else {
      throw new IllegalArgumentException("Required argument \"inappropriate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getInappropriate() {
    // Unboxes the stored Boolean; every construction path puts the key, so a value is present.
    return (boolean) arguments.get("inappropriate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inappropriate")) {
      boolean inappropriate = (boolean) arguments.get("inappropriate");
      __result.putBoolean("inappropriate", inappropriate);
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
    ReportFragmentArgs that = (ReportFragmentArgs) object;
    if (arguments.containsKey("inappropriate") != that.arguments.containsKey("inappropriate")) {
      return false;
    }
    if (getInappropriate() != that.getInappropriate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 31 * 1 + 1 = 32 and false to 31, so the two values never collide.
    result = 31 * result + (getInappropriate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportFragmentArgs{"
        + "inappropriate=" + getInappropriate()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("WeakerAccess")
    public Builder(ReportFragmentArgs original) {
      // Copies the original's map, so setInappropriate on this Builder does not alter the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean inappropriate) {
      this.arguments.put("inappropriate", inappropriate);
    }

    @NonNull
    public ReportFragmentArgs build() {
      ReportFragmentArgs result = new ReportFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInappropriate(boolean inappropriate) {
      this.arguments.put("inappropriate", inappropriate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getInappropriate() {
      return (boolean) arguments.get("inappropriate");
    }
  }
}
