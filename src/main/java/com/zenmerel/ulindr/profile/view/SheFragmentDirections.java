/*
 * Builds the navigation directions that leave the She profile screen: a report action with no
 * arguments and a photos action carrying a non-null String "current" and a non-null Photos.
 * ActionPhotos keeps both values in a raw map and rejects null in its constructor and setters. It
 * writes them to a Bundle under the same keys that PhotosFragmentArgs.fromBundle requires.
 */
package com.zenmerel.ulindr.profile.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.beans.Photos;

import java.io.Serializable;
import java.util.HashMap;

public class SheFragmentDirections {
  private SheFragmentDirections() {
  }

  public static NavDirections actionReport() {
    return new ActionOnlyNavDirections(R.id.action_report);
  }

  public static ActionPhotos actionPhotos(String current, Photos photos) {
    return new ActionPhotos(current, photos);
  }

  public static class ActionPhotos implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * "current" is stored before "photos" is checked, but a null photos still throws from the
     * constructor, so no half-filled instance is returned.
     */
    private ActionPhotos(@NonNull String current, @NonNull Photos photos) {
      if (current == null) {
        throw new IllegalArgumentException("Argument \"current\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current", current);
      if (photos == null) {
        throw new IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photos", photos);
    }

    /**
     * Setters return this so calls can be chained, and they apply the same null check as the
     * constructor.
     */
    @NonNull
    public ActionPhotos setCurrent(@NonNull String current) {
      if (current == null) {
        throw new IllegalArgumentException("Argument \"current\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current", current);
      return this;
    }

    @NonNull
    public ActionPhotos setPhotos(@NonNull Photos photos) {
      if (photos == null) {
        throw new IllegalArgumentException("Argument \"photos\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photos", photos);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("current")) {
        String current = (String) arguments.get("current");
        __result.putString("current", current);
      }
      if (arguments.containsKey("photos")) {
        Photos photos = (Photos) arguments.get("photos");
        // Photos cannot be null here because the constructor and setPhotos reject it, so the
        // choice depends only on the type of Photos: Parcelable first, then Serializable, else
        // UnsupportedOperationException when the arguments are requested.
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
    public int getActionId() {
      return R.id.action_photos;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotos that = (ActionPhotos) object;
      // Checks key presence and null-safe equality for "current", then for "photos", then the
      // action id; the first mismatch returns false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The result is 31 * (31 * (31 + current.hashCode()) + photos.hashCode()) + the action id;
      // for example, current "a" adds 97 in the first step.
      result = 31 * result + (getCurrent() != null ? getCurrent().hashCode() : 0);
      result = 31 * result + (getPhotos() != null ? getPhotos().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotos(actionId=" + getActionId() + "){"
          + "current=" + getCurrent()
          + ", photos=" + getPhotos()
          + "}";
    }
  }
}
