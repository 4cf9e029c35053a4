/*
 * Gives the photo bottom sheet two global actions without arguments, each returned unchanged from
 * NavigationMeProfileDirections.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;

public class PhotoBottomFragmentDirections {
  private PhotoBottomFragmentDirections() {
  }

  public static NavDirections actionGlobalInvite() {
    return NavigationMeProfileDirections.actionGlobalInvite();
  }

  public static NavDirections actionGlobalPassword() {
    return NavigationMeProfileDirections.actionGlobalPassword();
  }
}
