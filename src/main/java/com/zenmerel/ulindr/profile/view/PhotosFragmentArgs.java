/*
 * Holds and validates the two arguments a photos screen receives: a non-null String "current" and
 * a non-null Photos "photos". fromBundle reads and checks a navigation Bundle, and toBundle writes
 * the same keys back. The nested Builder assembles or edits a set of arguments before build copies
 * them into a new instance. Both this class and Builder store their values in a raw HashMap keyed
 * by argument name.
 */
package com.zenmerel.ulindr.profile.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenmerel.ulindr.beans.Photos;

import java.io.Serializable;
import java.util.HashMap;

public class PhotosFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PhotosFragmentArgs() {
  }

  /**
   * Copies the entries with putAll, so later changes to a Builder's map do not reach an instance
   * already built; the values themselves, such as the Photos object, are shared.
   */
  private PhotosFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PhotosFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotosFragmentArgs __result = new PhotosFragmentArgs();
    // The class loader is set before any read so that a Parcelable Photos from the app's own
    // classes can be unmarshalled from the Bundle.
    bundle.setClassLoader(PhotosFragmentArgs.class.getClassLoader());
    // Both arguments are required: a missing key or a null value throws IllegalArgumentException.
    // Because "current" is checked before "photos", a Bundle lacking both reports "current".
    if (bundle.containsKey("current")) {
      String current;
      current = bundle.getString("current");
      if (current == null) {
        throw new IllegalArgumentException("Argument \"current\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("current", current);
    } else {
      throw new IllegalArgumentException("Required argument \"current\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("photos")) {
      Photos photos;
      // Photos must be Parcelable or Serializable to be read from a Bundle; otherwise reading
      // throws UnsupportedOperationException even when the key exists.
      if (Parcelable.class.isAssignableFrom(Photos.class) || Serializable.class.isAssignableFrom(Photos.class)) {
        photos = (Photos) bundle.get("photos");
      } else {
        throw new UnsupportedOperationException(Photos.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (photos == null) {
        throw new IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photos", photos);
    } else {
      throw new IllegalArgumentException("Required argument \"photos\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrent() {
    return (String) arguments.get("current");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Photos getPhotos() {
    return (Photos) arguments.get("photos");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("current")) {
      String current = (String) arguments.get("current");
      __result.putString("current", current);
    }
    if (arguments.containsKey("photos")) {
      Photos photos = (Photos) arguments.get("photos");
      // Every way of building an instance rejects a null photos, so in practice this picks
      // putParcelable when Photos is Parcelable and putSerializable when it is only Serializable.
      if (Parcelable.class.isAssignableFrom(Photos.class) || photos == null) {
        __result.putParcelable("photos", (Parcelable) Parcelable.class.cast(photos));
      } else if (Serializable.class.isAssignableFrom(Photos.class)) {
        __result.putSerializable("photos", (Serializable) Serializable.class.cast(photos));
      } else {
        throw new UnsupportedOperationException(Photos.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PhotosFragmentArgs that = (PhotosFragmentArgs) object;
    // Compares presence and then the null-safe value of each key in turn; unlike the directions
    // classes, there is no action id to compare.
    if (arguments.containsKey("current") != that.arguments.containsKey("current")) {
      return false;
    }
    if (getCurrent() != null ? !getCurrent().equals(that.getCurrent()) : that.getCurrent() != null) {
      return false;
    }
    if (arguments.containsKey("photos") != that.arguments.containsKey("photos")) {
      return false;
    }
    if (getPhotos() != null ? !getPhotos().equals(that.getPhotos()) : that.getPhotos() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, each argument adds its hash after a multiplication by 31, giving 31 * (31 +
    // current.hashCode()) + photos.hashCode().
    result = 31 * result + (getCurrent() != null ? getCurrent().hashCode() : 0);
    result = 31 * result + (getPhotos() != null ? getPhotos().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotosFragmentArgs{"
        + "current=" + getCurrent()
        + ", photos=" + getPhotos()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through this Builder leave the original unchanged.
     */
    @SuppressWarnings("WeakerAccess")
    public Builder(PhotosFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The same null checks as fromBundle apply here and in the setters, so build never sees a
     * missing or null argument.
     */
    public Builder(@NonNull String current, @NonNull Photos photos) {
      if (current == null) {
        throw new IllegalArgumentException("Argument \"current\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current", current);
      if (photos == null) {
        throw new IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photos", photos);
    }

    @NonNull
    public PhotosFragmentArgs build() {
      PhotosFragmentArgs result = new PhotosFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCurrent(@NonNull String current) {
      if (current == null) {
        throw new IllegalArgumentException("Argument \"current\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current", current);
      return this;
    }

    @NonNull
    public Builder setPhotos(@NonNull Photos photos) {
      if (photos == null) {
        throw new IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photos", photos);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrent() {
      return (String) arguments.get("current");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Photos getPhotos() {
      return (Photos) arguments.get("photos");
    }
  }
}
