/*
 * Stand-in for com.google.firebase.auth.GetTokenResult of Firebase Auth, which the registry does
 * not serve. Callers read only its token (it.result?.token in Kotlin). The token of a user is
 * "stub-token:" + uid (see FirebaseUser).
 */
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
