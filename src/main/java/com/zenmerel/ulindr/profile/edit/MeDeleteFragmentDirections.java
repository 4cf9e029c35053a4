/*
 * Supplies the navigation actions for the delete screen. actionConfirm builds an argument-free
 * action on R.id.action_confirm, and the invite and password actions forward to the shared global
 * ones.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;
import com.zenmerel.ulindr.R;

public class MeDeleteFragmentDirections {
  private MeDeleteFragmentDirections() {
  }

  public static NavDirections actionConfirm() {
    return new ActionOnlyNavDirections(R.id.action_confirm);
  }

  public static NavDirections actionGlobalInvite() {
    return NavigationMeProfileDirections.actionGlobalInvite();
  }

  public static NavDirections actionGlobalPassword() {
    return NavigationMeProfileDirections.actionGlobalPassword();
  }
}
