/*
 * Carries the required, non-null String navigation argument "source" for FilterBottomFragment.
 * fromBundle reads and validates it into a private map, getSource and toBundle read from that map,
 * and Builder creates instances from an existing one or from a source string. The non-null rule is
 * checked at every entry point: fromBundle, both direct Builder inputs, and setSource.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilterBottomFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; after construction it always holds a String under
   * "source".
   */
  private final HashMap arguments = new HashMap();

  private FilterBottomFragmentArgs() {
  }

  private FilterBottomFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterBottomFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterBottomFragmentArgs __result = new FilterBottomFragmentArgs();
    // The class loader is set before reading so that unparceling uses this app's classes.
    bundle.setClassLoader(FilterBottomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      // The key exists but holds null; this is rejected as well, so getSource never returns null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      // There is no default value for source, so a bundle without the key cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      // The cast is sound because every write to this map stores a String.
      String source = (String) arguments.get("source");
      __result.putString("source", source);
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
    FilterBottomFragmentArgs that = (FilterBottomFragmentArgs) object;
    // Two instances are equal only if both have the key and their strings match by equals, not by
    // identity.
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    // Null-aware comparison; with the non-null checks elsewhere, the left branch is the one that
    // runs.
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For source "a", the String hash is 97, so the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterBottomFragmentArgs{"
        + "source=" + getSource()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so editing this builder never changes the instance it was made
     * from.
     */
    public Builder(FilterBottomFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @NonNull
    public FilterBottomFragmentArgs build() {
      // Each build copies the current map into a new instance; calling build twice yields two
      // equal but separate objects.
      FilterBottomFragmentArgs result = new FilterBottomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSource(@NonNull String source) {
      // Same null check as the constructor, so a builder cannot be left holding a null source.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
