/*
 * Holds the four navigation arguments of the paid-pack screen: a long type, the strings target and
 * source, and a boolean main. It converts them to and from an Android Bundle. fromBundle reads a
 * Bundle and requires all four keys, the nested Builder sets the values in code, and toBundle
 * writes them back under the same keys and types. A Bundle produced by toBundle therefore reads
 * back through fromBundle to an equal instance. The values are stored boxed in one raw HashMap,
 * and the getters, equals, hashCode and toString all read them from there.
 */
package com.zenmerel.ulindr.packs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PayedPackFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PayedPackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PayedPackFragmentArgs(@NonNull HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later setter calls on the Builder do
    // not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PayedPackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayedPackFragmentArgs __result = new PayedPackFragmentArgs();
    bundle.setClassLoader(PayedPackFragmentArgs.class.getClassLoader());
    // Each key is tested with containsKey instead of by the value read, because getLong and
    // getBoolean return 0 and false for absent keys and those could not be told apart from real
    // values. The checks run in the order type, target, source, main, so when several keys are
    // missing the exception names the first of them.
    if (bundle.containsKey("type")) {
      long type;
      type = bundle.getLong("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target")) {
      String target;
      // A key that is present but mapped to null passes the check. In that case null is stored and
      // later returned by getTarget.
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("main")) {
      boolean main;
      main = bundle.getBoolean("main");
      __result.arguments.put("main", main);
    } else {
      throw new IllegalArgumentException("Required argument \"main\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getType() {
    return (long) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public boolean getMain() {
    return (boolean) arguments.get("main");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      long type = (long) arguments.get("type");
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
      boolean main = (boolean) arguments.get("main");
      __result.putBoolean("main", main);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PayedPackFragmentArgs that = (PayedPackFragmentArgs) object;
    // Each argument is compared in two steps: first whether both instances hold the key, then its
    // value. Strings are compared with equals and allow null on both sides, while type and main
    // are compared as primitives.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each argument is folded into a running total that starts at 1 and is multiplied by 31 at
    // each step. The long type becomes an int by XOR-ing its upper and lower 32 bits, so type 5
    // gives 5 and the result is 31*1+5 = 36 before target is added. A null string adds 0, and main
    // adds 1 for true or 0 for false.
    result = 31 * result + (int)(getType() ^ (getType() >>> 32));
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getMain() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PayedPackFragmentArgs{"
        + "type=" + getType()
        + ", target=" + getTarget()
        + ", source=" + getSource()
        + ", main=" + getMain()
        + "}";
  }

    /**
     * Builds an args instance in code, starting from either all four values or a copy of an
     * existing instance, and lets any value be replaced before build. Each build copies the
     * current map, so one Builder can produce several independent instances.
     */
    public static class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(long type, @NonNull String target, @NonNull String source, boolean main) {
        this.arguments.put("type", type);
        this.arguments.put("target", target);
        this.arguments.put("source", source);
        this.arguments.put("main", main);
    }

    public Builder(@NonNull PayedPackFragmentArgs original) {
      // Only the entries are copied, so setter calls on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PayedPackFragmentArgs build() {
      PayedPackFragmentArgs result = new PayedPackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(long type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setTarget(@NonNull String target) {
      this.arguments.put("target", target);
      return this;
    }

    @NonNull
    public Builder setSource(@NonNull String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setMain(boolean main) {
      this.arguments.put("main", main);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getType() {
      return (long) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getMain() {
      return (boolean) arguments.get("main");
    }
  }
}
