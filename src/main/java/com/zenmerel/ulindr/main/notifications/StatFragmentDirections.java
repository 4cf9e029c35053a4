/*
 * Exposes the global navigation actions reachable from StatFragment; each method forwards its
 * argument to NavigationMainDirections and returns its action unchanged.
 */
package com.zenmerel.ulindr.main.notifications;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.model.api.Community;

public class StatFragmentDirections {
  /**
   * Only static access is used; no instances are made.
   */
  private StatFragmentDirections() {
  }

  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(long userId) {
    return NavigationMainDirections.actionGlobalPermission(userId);
  }

  public static NavigationMainDirections.ActionFeatures actionFeatures(Community features) {
    return NavigationMainDirections.actionFeatures(features);
  }
}
