/*
 * Carries the single navigation argument target, a String, between a Bundle and typed access.
 * fromBundle requires the key and throws if it is absent, though a stored null value is kept.
 * toBundle writes the key back only when it is present. The Builder starts from a target or from
 * an existing instance, and build copies its map into a new instance.
 */
package com.zenmerel.ulindr.main.notifications;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StatFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "target" is ever put into it.
   */
  private final HashMap arguments = new HashMap();

  private StatFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StatFragmentArgs fromBundle(Bundle bundle) {
    StatFragmentArgs __result = new StatFragmentArgs();
    // The class loader is set before the bundle is read.
    bundle.setClassLoader(StatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      // Thrown when the key is absent, but a key mapped to null passes and gives a null target.
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key mapped to null is still written, so a null target survives the round trip.
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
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
    StatFragmentArgs that = (StatFragmentArgs) object;
    // Presence of the key is compared first, so an instance without the key is not equal to one
    // that holds null; after that the values are compared.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    return getTarget() != null ? getTarget().equals(that.getTarget()) : that.getTarget() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash comes from the target alone, so a null target gives 31 * 1 + 0 = 31.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StatFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StatFragmentArgs original) {
      // Copies the map, so edits to this builder do not reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String target) {
      this.arguments.put("target", target);
    }

    public StatFragmentArgs build() {
      // The constructor copies the map, so setTarget calls after build do not change instances
      // already built.
      StatFragmentArgs result = new StatFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTarget(String target) {
      this.arguments.put("target", target);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTarget() {
      return (String) arguments.get("target");
    }
  }
}
