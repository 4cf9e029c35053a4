/*
 * Gives ChatUpFragment access to the shared global actions for permissions and features. Each
 * method returns the action object built by NavigationMainDirections without changing it.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.annotation.NonNull;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.NavigationMainDirections.ActionFeatures;
import com.zenmerel.ulindr.NavigationMainDirections.ActionGlobalPermission;
import com.zenmerel.ulindr.model.api.Community;

public class ChatUpFragmentDirections {
  private ChatUpFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalPermission actionGlobalPermission(long type) {
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  @NonNull
  public static ActionFeatures actionFeatures(@NonNull Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }
}
