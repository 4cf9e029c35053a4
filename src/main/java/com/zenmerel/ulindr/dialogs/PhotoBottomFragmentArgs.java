/*
 * Carries the two required arguments of the photo bottom sheet, a Photo and a long order, between
 * a Bundle and a typed object. fromBundle rejects a Bundle that is missing either key and checks
 * that Photo can be stored in a Bundle at all. toBundle chooses putParcelable or putSerializable
 * according to the Photo class. The Builder starts from another instance or from both values, and
 * build copies its map into a new args object. equals and hashCode combine both arguments, using
 * Photo's own equals for the photo.
 */
package com.zenmerel.ulindr.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenmerel.ulindr.model.api.Photo;

import java.io.Serializable;
import java.util.HashMap;

public class PhotoBottomFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PhotoBottomFragmentArgs() {
  }

  private PhotoBottomFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PhotoBottomFragmentArgs fromBundle(Bundle bundle) {
    PhotoBottomFragmentArgs __result = new PhotoBottomFragmentArgs();
    // The class loader is set so that bundle.get can rebuild the stored Photo with the app's
    // classes.
    bundle.setClassLoader(PhotoBottomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("photo")) {
      Photo photo;
      // This check depends only on whether the Photo class implements Parcelable or Serializable,
      // not on the Bundle, so it passes or fails the same way on every call.
      if (Parcelable.class.isAssignableFrom(Photo.class) || Serializable.class.isAssignableFrom(Photo.class)) {
        // The cast throws ClassCastException if the key holds something other than a Photo; a
        // stored null passes through as null.
        photo = (Photo) bundle.get("photo");
      } else {
        throw new UnsupportedOperationException(Photo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("photo", photo);
    } else {
      throw new IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue");
    }
    // order is read only after photo has been read, so a Bundle missing both keys reports photo as
    // the missing one.
    if (bundle.containsKey("order")) {
      long order;
      order = bundle.getLong("order");
      __result.arguments.put("order", order);
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Photo getPhoto() {
    return (Photo) arguments.get("photo");
  }

  public long getOrder() {
    return (long) arguments.get("order");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photo")) {
      Photo photo = (Photo) arguments.get("photo");
      // A null photo goes through putParcelable even when Photo is only Serializable, because
      // Parcelable.class.cast(null) returns null. A non-null photo uses the interface Photo
      // implements, and Parcelable is tried first.
      if (Parcelable.class.isAssignableFrom(Photo.class) || photo == null) {
        __result.putParcelable("photo", Parcelable.class.cast(photo));
      } else if (Serializable.class.isAssignableFrom(Photo.class)) {
        __result.putSerializable("photo", Serializable.class.cast(photo));
      } else {
        throw new UnsupportedOperationException(Photo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("order")) {
      long order = (long) arguments.get("order");
      __result.putLong("order", order);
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
    PhotoBottomFragmentArgs that = (PhotoBottomFragmentArgs) object;
    if (arguments.containsKey("photo") != that.arguments.containsKey("photo")) {
      return false;
    }
    // Photos are compared with Photo.equals, with null matching only null.
    if (getPhoto() != null ? !getPhoto().equals(that.getPhoto()) : that.getPhoto() != null) {
      return false;
    }
    if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
      return false;
    }
    if (getOrder() != that.getOrder()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The photo's hash enters first, then order folded to an int; e.g. a null photo with order 3
    // gives 31 * (31 + 0) + 3 = 964.
    result = 31 * result + (getPhoto() != null ? getPhoto().hashCode() : 0);
    result = 31 * result + (int)(getOrder() ^ (getOrder() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "PhotoBottomFragmentArgs{"
        + "photo=" + getPhoto()
        + ", order=" + getOrder()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PhotoBottomFragmentArgs original) {
      // Copies the entries, so setPhoto or setOrder on this builder does not reach back into
      // original.
      arguments.putAll(original.arguments);
    }

    /**
     * Both values are needed to start a builder; setPhoto and setOrder replace them afterwards.
     */
    public Builder(Photo photo, long order) {
      arguments.put("photo", photo);
      arguments.put("order", order);
    }

    public PhotoBottomFragmentArgs build() {
      // The new object copies the builder's map, so later setter calls do not change an args
      // object already built.
      PhotoBottomFragmentArgs result = new PhotoBottomFragmentArgs(arguments);
      return result;
    }

    public Builder setPhoto(Photo photo) {
      arguments.put("photo", photo);
      return this;
    }

    public Builder setOrder(long order) {
      arguments.put("order", order);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Photo getPhoto() {
      return (Photo) arguments.get("photo");
    }

    public long getOrder() {
      return (long) arguments.get("order");
    }
  }
}
