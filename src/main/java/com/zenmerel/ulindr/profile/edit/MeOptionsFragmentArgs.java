/*
 * Carries the one required string argument "option" for the options screen and converts it to and
 * from a Bundle under that same key. fromBundle and Builder both reject a null option with
 * IllegalArgumentException. Builder keeps its own copy of the map, and build copies it again, so
 * later changes to a builder never reach an instance that was already built.
 */
package com.zenmerel.ulindr.profile.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeOptionsFragmentArgs implements NavArgs {
  /**
   * Argument map keyed by name; every path that fills it stores only "option", and always as a
   * non-null String.
   */
  private final HashMap arguments = new HashMap();

  private MeOptionsFragmentArgs() {
  }

  private MeOptionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeOptionsFragmentArgs __result = new MeOptionsFragmentArgs();
    bundle.setClassLoader(MeOptionsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both end in IllegalArgumentException, because the
    // argument has no default; an empty Bundle, for example, fails in the else branch.
    if (bundle.containsKey("option")) {
      String option;
      option = bundle.getString("option");
      if (option == null) {
        throw new IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("option", option);
    } else {
      throw new IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOption() {
    return (String) arguments.get("option");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("option")) {
      String option = (String) arguments.get("option");
      // Written under the same key that fromBundle reads, so passing the result of toBundle back
      // to fromBundle yields an equal instance.
      __result.putString("option", option);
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
    MeOptionsFragmentArgs that = (MeOptionsFragmentArgs) object;
    // Presence is compared before value; because every instance made here holds a non-null option,
    // equality comes down to String.equals on the two options.
    if (arguments.containsKey("option") != that.arguments.containsKey("option")) {
      return false;
    }
    if (getOption() != null ? !getOption().equals(that.getOption()) : that.getOption() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the option's hash with factor 31, so equal options give equal
    // hashes; option "a" (hash 97) gives 31 + 97 = 128.
    result = 31 * result + (getOption() != null ? getOption().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeOptionsFragmentArgs{"
        + "option=" + getOption()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeOptionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String option) {
      if (option == null) {
        throw new IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("option", option);
    }

    @NonNull
    public MeOptionsFragmentArgs build() {
      // The private constructor copies the builder's map, so calling setOption after build leaves
      // the returned instance unchanged.
      MeOptionsFragmentArgs result = new MeOptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOption(@NonNull String option) {
      if (option == null) {
        throw new IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("option", option);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOption() {
      return (String) arguments.get("option");
    }
  }
}
