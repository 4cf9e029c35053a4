/*
 * Holds the single long navigation argument "type" for ThankBottomFragment, stored under that key
 * in a raw HashMap as a boxed Long. fromBundle reads it from an incoming Bundle and rejects a
 * Bundle without it. toBundle writes it back under the same key, so the two methods round-trip.
 * The Builder creates or edits an instance from a long or from an existing instance. Every path
 * that builds an instance stores "type", so getType, equals, hashCode and toString can read it
 * without checking.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThankBottomFragmentArgs implements NavArgs {
    /**
     * Keys are argument names and values are boxed, so each read casts back with (long), which
     * unboxes the stored Long.
     */
    private final HashMap arguments = new HashMap();

    private ThankBottomFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ThankBottomFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so a Builder changed after build() does
        // not alter the built instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ThankBottomFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ThankBottomFragmentArgs __result = new ThankBottomFragmentArgs();
        // Sets this class's loader on the Bundle before any read, since Bundle uses it when
        // unparcelling stored values.
        bundle.setClassLoader(ThankBottomFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            long type;
            // Bundle.getLong returns 0 rather than throwing when the key holds a value of another
            // type.
            type = bundle.getLong("type");
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getType() {
        return (long) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For any instance built by this class the key is present, so in practice the value is
        // always written.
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
        ThankBottomFragmentArgs that = (ThankBottomFragmentArgs) object;
        // Compares presence first; when both sides hold the key, the long values decide.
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
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves: type 5 gives 31 +
        // 5 = 36, and type 4294967296 (1 shifted left 32) gives 31 + (int) 4294967297 = 31 + 1 =
        // 32.
        result = 31 * result + (int) (getType() ^ (getType() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ThankBottomFragmentArgs{"
                + "type=" + getType()
                + "}";
    }

    /**
     * Mutable counterpart used to make or change arguments; setType returns the builder so calls
     * chain before build().
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ThankBottomFragmentArgs original) {
            // Copies the entries, so later setType calls on the builder leave the original
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(long type) {
            this.arguments.put("type", type);
        }

        @NonNull
        public ThankBottomFragmentArgs build() {
            ThankBottomFragmentArgs result = new ThankBottomFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setType(long type) {
            this.arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getType() {
            return (long) arguments.get("type");
        }
    }
}
