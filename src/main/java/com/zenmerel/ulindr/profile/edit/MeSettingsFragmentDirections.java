/*
 * Supplies the navigation actions for the settings screen. actionInvite and actionPassword build
 * argument-free actions on their own local resource ids. These are separate from
 * actionGlobalInvite and actionGlobalPassword, which forward to the shared graph-wide actions.
 */
package com.zenmerel.ulindr.profile.edit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;
import com.zenmerel.ulindr.R;

public class MeSettingsFragmentDirections {
  private MeSettingsFragmentDirections() {
  }

  public static NavDirections actionInvite() {
    return new ActionOnlyNavDirections(R.id.action_invite);
  }

  public static NavDirections actionPassword() {
    return new ActionOnlyNavDirections(R.id.action_password);
  }

  public static NavDirections actionGlobalInvite() {
    return NavigationMeProfileDirections.actionGlobalInvite();
  }

  public static NavDirections actionGlobalPassword() {
    return NavigationMeProfileDirections.actionGlobalPassword();
  }
}
