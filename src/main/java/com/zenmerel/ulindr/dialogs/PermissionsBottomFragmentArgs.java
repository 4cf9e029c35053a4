/*
 * Holds the one required long argument, type, that the permissions bottom sheet receives, and
 * converts it between a Bundle and a typed object. fromBundle reads and checks the Bundle, and
 * toBundle writes the value back under the same key. The Builder copies or sets values, then build
 * passes its map to the private constructor. equals and hashCode look only at the type value and
 * whether it is present.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PermissionsBottomFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PermissionsBottomFragmentArgs() {
  }

  private PermissionsBottomFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PermissionsBottomFragmentArgs fromBundle(Bundle bundle) {
    PermissionsBottomFragmentArgs __result = new PermissionsBottomFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(PermissionsBottomFragmentArgs.class.getClassLoader());
    // type has no default, so a Bundle without it fails at once with IllegalArgumentException
    // instead of producing an args object with an empty map.
    if (bundle.containsKey("type")) {
      long type;
      type = bundle.getLong("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getType() {
    return (long) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      long type = (long) arguments.get("type");
      __result.putLong("type", type);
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
    PermissionsBottomFragmentArgs that = (PermissionsBottomFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int by XOR of its halves, e.g. type 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getType() ^ (getType() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "PermissionsBottomFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setType calls on this builder leave original unchanged.
     */
    public Builder(PermissionsBottomFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    public Builder(long type) {
      arguments.put("type", type);
    }

    public PermissionsBottomFragmentArgs build() {
      // The private constructor copies the builder's map, so building twice or changing the
      // builder afterwards leaves results already built as they were.
      PermissionsBottomFragmentArgs result = new PermissionsBottomFragmentArgs(arguments);
      return result;
    }

    public Builder setType(long type) {
      arguments.put("type", type);
      return this;
    }

    public long getType() {
      return (long) arguments.get("type");
    }
  }
}
