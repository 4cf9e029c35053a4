/*
 * Supplies the navigation actions for the password screen. actionSuccessGet and actionDelete each
 * build an argument-free action from their own resource id. The invite and password actions
 * forward to the shared global ones.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;
import com.zenmerel.ulindr.R;

public class MePasswordFragmentDirections {
  private MePasswordFragmentDirections() {
  }

  public static NavDirections actionSuccessGet() {
    return new ActionOnlyNavDirections(R.id.action_success_get);
  }

  public static NavDirections actionDelete() {
    return new ActionOnlyNavDirections(R.id.action_delete);
  }

  public static NavDirections actionGlobalInvite() {
    return NavigationMeProfileDirections.actionGlobalInvite();
  }

  public static NavDirections actionGlobalPassword() {
    return NavigationMeProfileDirections.actionGlobalPassword();
  }
}
