/*
 * Gives the permissions bottom sheet two global actions by returning whatever
 * NavigationMainDirections builds for them; it holds no state and defines no actions of its own.
 */
package com.zenmerel.ulindr.dialogs;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.model.api.Community;

public class PermissionsBottomFragmentDirections {
  private PermissionsBottomFragmentDirections() {
  }

  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(long type) {
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  public static NavigationMainDirections.ActionFeatures actionFeatures(Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }
}
