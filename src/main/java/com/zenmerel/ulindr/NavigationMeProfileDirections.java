/*
 * Supplies argument-free directions for the global invite and password actions; each wraps only an
 * action id, so its argument Bundle is empty.
 */
package com.zenmerel.ulindr;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavigationMeProfileDirections {
  private NavigationMeProfileDirections() {
  }

  public static NavDirections actionGlobalInvite() {
    return new ActionOnlyNavDirections(R.id.action_global_invite);
  }

  public static NavDirections actionGlobalPassword() {
    return new ActionOnlyNavDirections(R.id.action_global_password);
  }
}
