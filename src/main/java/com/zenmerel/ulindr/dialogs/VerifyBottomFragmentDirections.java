/*
 * Exposes two argument-free navigation actions for VerifyBottomFragment, invite and password, each
 * obtained from NavigationMeProfileDirections.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.NavigationMeProfileDirections;

public class VerifyBottomFragmentDirections {
    private VerifyBottomFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalInvite() {
        return NavigationMeProfileDirections.actionGlobalInvite();
    }

    @NonNull
    public static NavDirections actionGlobalPassword() {
        return NavigationMeProfileDirections.actionGlobalPassword();
    }
}
