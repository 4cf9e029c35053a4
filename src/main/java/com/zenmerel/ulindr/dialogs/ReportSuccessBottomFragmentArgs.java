/*
 * Reads and writes the one required boolean argument, inappropriate, that the report-success
 * bottom sheet receives. fromBundle checks the Bundle and copies the flag out, and toBundle writes
 * it back under the same key. The Builder copies an existing instance or starts from a given flag,
 * then build copies its map into a new object. With only one boolean, equality and hashing come
 * down to that flag and whether it is present.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportSuccessBottomFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReportSuccessBottomFragmentArgs() {
  }

  private ReportSuccessBottomFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReportSuccessBottomFragmentArgs fromBundle(Bundle bundle) {
    ReportSuccessBottomFragmentArgs __result = new ReportSuccessBottomFragmentArgs();
    bundle.setClassLoader(ReportSuccessBottomFragmentArgs.class.getClassLoader());
    // There is no default, so a missing key throws IllegalArgumentException; getBoolean alone
    // would silently return false for a missing key.
    if (bundle.containsKey("inappropriate")) {
      boolean inappropriate;
      inappropriate = bundle.getBoolean("inappropriate");
      __result.arguments.put("inappropriate", inappropriate);
    } else {
      throw new IllegalArgumentException("Required argument \"inappropriate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getInappropriate() {
    return (boolean) arguments.get("inappropriate");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inappropriate")) {
      // The cast unboxes the stored Boolean before it is written with putBoolean.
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
    ReportSuccessBottomFragmentArgs that = (ReportSuccessBottomFragmentArgs) object;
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
    // The hash is 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getInappropriate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportSuccessBottomFragmentArgs{"
        + "inappropriate=" + getInappropriate()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so the builder and the original change independently afterwards.
     */
    public Builder(ReportSuccessBottomFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    public Builder(boolean inappropriate) {
      arguments.put("inappropriate", inappropriate);
    }

    public ReportSuccessBottomFragmentArgs build() {
      // build copies the map, so the builder can be reused without changing objects already built.
      ReportSuccessBottomFragmentArgs result = new ReportSuccessBottomFragmentArgs(arguments);
      return result;
    }

    public Builder setInappropriate(boolean inappropriate) {
      arguments.put("inappropriate", inappropriate);
      return this;
    }

    public boolean getInappropriate() {
      return (boolean) arguments.get("inappropriate");
    }
  }
}
