/*
 * Lists where the upcoming-features screen can navigate. The suggestion and vote actions carry no
 * arguments and wrap only their action ids, while the permission and features actions are global
 * ones built by NavigationMainDirections from a numeric type or a required Community.
 */
package com.zenmerel.ulindr.main.community;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.Community;

public class UpcomingFeaturesFragmentDirections {
  private UpcomingFeaturesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSuggestion() {
    return new ActionOnlyNavDirections(R.id.action_suggestion);
  }

  @NonNull
  public static NavDirections actionVote() {
    return new ActionOnlyNavDirections(R.id.action_vote);
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(
      long type) {
    return NavigationMainDirections.actionGlobalPermission(type);
  }

  @NonNull
  public static NavigationMainDirections.ActionFeatures actionFeatures(@NonNull Community community) {
    return NavigationMainDirections.actionFeatures(community);
  }
}
