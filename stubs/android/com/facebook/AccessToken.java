/*
 * Stand-in for com.facebook.AccessToken of the Facebook Android SDK (a sign-in service that must
 * not be rebuilt). SocialViewModel reads only its token string (result?.accessToken?.token).
 */
package com.facebook;

public class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
