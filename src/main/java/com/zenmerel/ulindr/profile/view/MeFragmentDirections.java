/*
 * Builds the navigation directions that leave the Me profile screen: three actions with no
 * arguments, an options action carrying a string, and a photo action carrying a Photo and a long
 * order. The two global actions return whatever NavigationMeProfileDirections builds. Each action
 * that takes arguments keeps its values in a raw HashMap keyed by argument name. Setters write
 * into that map, getArguments copies it into a Bundle under the same keys, and equals, hashCode
 * and toString read it back through the getters.
 */
package com.zenmerel.ulindr.profile.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Photo;

import java.io.Serializable;
import java.util.HashMap;

public class MeFragmentDirections {
  private MeFragmentDirections() {
  }

  public static NavDirections actionVerify() {
    return new ActionOnlyNavDirections(R.id.action_verify);
  }

  public static NavDirections actionSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings);
  }

  public static ActionOptions actionOptions(String option) {
    return new ActionOptions(option);
  }

  public static NavDirections actionAbout() {
    return new ActionOnlyNavDirections(R.id.action_about);
  }

  public static ActionPhotoAction actionPhotoAction(Photo photo, long order) {
    return new ActionPhotoAction(photo, order);
  }

  public static NavDirections actionGlobalInvite() {
    return NavigationMeProfileDirections.actionGlobalInvite();
  }

  public static NavDirections actionGlobalPassword() {
    return NavigationMeProfileDirections.actionGlobalPassword();
  }

  public static class ActionOptions implements NavDirections {
    /**
     * Raw map from argument name to value; the "option" key is put in the constructor and
     * afterwards only replaced, never removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionOptions(@NonNull String option) {
      // The @NonNull annotation is not enforced at runtime, so a null option is rejected here with
      // IllegalArgumentException before anything is stored.
      if (option == null) {
        throw new IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("option", option);
    }

    @NonNull
    public ActionOptions setOption(@NonNull String option) {
      if (option == null) {
        throw new IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("option", option);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present from construction on, so the Bundle always carries "option".
      if (arguments.containsKey("option")) {
        String option = (String) arguments.get("option");
        __result.putString("option", option);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_options;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOption() {
      return (String) arguments.get("option");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOptions that = (ActionOptions) object;
      // Key presence is compared first, then the values with null-safe equality, then the action
      // id; two instances holding the same option string are equal.
      if (arguments.containsKey("option") != that.arguments.containsKey("option")) {
        return false;
      }
      if (getOption() != null ? !getOption().equals(that.getOption()) : that.getOption() != null) {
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
      // For option "a" the running value is 31 * 1 + 97 = 128, then 31 * 128 plus the action id; a
      // null option would contribute 0.
      result = 31 * result + (getOption() != null ? getOption().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOptions(actionId=" + getActionId() + "){"
          + "option=" + getOption()
          + "}";
    }
  }

  public static class ActionPhotoAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Photo may be null; order is boxed into a Long when placed in the map.
     */
    private ActionPhotoAction(@Nullable Photo photo, long order) {
      this.arguments.put("photo", photo);
      this.arguments.put("order", order);
    }

    @NonNull
    public ActionPhotoAction setPhoto(@Nullable Photo photo) {
      this.arguments.put("photo", photo);
      return this;
    }

    @NonNull
    public ActionPhotoAction setOrder(long order) {
      this.arguments.put("order", order);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("photo")) {
        Photo photo = (Photo) arguments.get("photo");
        // A null photo is written with putParcelable whatever Photo's type is. Otherwise
        // Parcelable is preferred over Serializable, and a Photo that is neither makes
        // getArguments throw UnsupportedOperationException, not the constructor or setter.
        if (Parcelable.class.isAssignableFrom(Photo.class) || photo == null) {
          __result.putParcelable("photo", (Parcelable) Parcelable.class.cast(photo));
        } else if (Serializable.class.isAssignableFrom(Photo.class)) {
          __result.putSerializable("photo", (Serializable) Serializable.class.cast(photo));
        } else {
          throw new UnsupportedOperationException(Photo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("order")) {
        // Unboxes the stored Long; the constructor always puts "order", so a value is present.
        long order = (long) arguments.get("order");
        __result.putLong("order", order);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_photo_action;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Photo getPhoto() {
      return (Photo) arguments.get("photo");
    }

    @SuppressWarnings("unchecked")
    public long getOrder() {
      return (long) arguments.get("order");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotoAction that = (ActionPhotoAction) object;
      if (arguments.containsKey("photo") != that.arguments.containsKey("photo")) {
        return false;
      }
      // Photos are compared with Photo.equals, so equality of two actions depends on how Photo
      // defines it.
      if (getPhoto() != null ? !getPhoto().equals(that.getPhoto()) : that.getPhoto() != null) {
        return false;
      }
      if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
        return false;
      }
      if (getOrder() != that.getOrder()) {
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
      result = 31 * result + (getPhoto() != null ? getPhoto().hashCode() : 0);
      // Folds the 64-bit order into an int by XOR of its high and low halves: order 5 gives 5,
      // while order -1 gives 0xFFFFFFFF00000000, which casts to 0.
      result = 31 * result + (int) (getOrder() ^ (getOrder() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoAction(actionId=" + getActionId() + "){"
          + "photo=" + getPhoto()
          + ", order=" + getOrder()
          + "}";
    }
  }
}
