/*
 * Supplies the navigation actions for the options screen; both forward to the shared global invite
 * and password actions rather than defining their own ids.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;

public class MeOptionsFragmentDirections {
  private MeOptionsFragmentDirections() {
  }

  public static NavDirections actionGlobalInvite() {
    return NavigationMeProfileDirections.actionGlobalInvite();
  }

  public static NavDirections actionGlobalPassword() {
    return NavigationMeProfileDirections.actionGlobalPassword();
  }
}
