/*
 * Exposes two navigation actions for VoteBottomFragment, each passing straight through to
 * NavigationMainDirections: a permission action carrying a long type and a features action
 * carrying a Community.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.annotation.NonNull;

import com.zenmerel.ulindr.NavigationMainDirections;
import com.zenmerel.ulindr.model.api.Community;

public class VoteBottomFragmentDirections {
    private VoteBottomFragmentDirections() {
    }

    @NonNull
    public static NavigationMainDirections.ActionGlobalPermission actionGlobalPermission(long type) {
        return NavigationMainDirections.actionGlobalPermission(type);
    }

    @NonNull
    public static NavigationMainDirections.ActionFeatures actionFeatures(
            @NonNull Community community) {
        return NavigationMainDirections.actionFeatures(community);
    }
}
