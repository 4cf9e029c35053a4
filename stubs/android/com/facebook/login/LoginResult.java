/*
 * Stand-in for com.facebook.login.LoginResult of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). SocialViewModel.proceedFacebook reads only its access token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
