/*
 * Stand-in for com.google.firebase.auth.GoogleAuthCredential of Firebase Auth, which the registry
 * does not serve. Made by GoogleAuthProvider.getCredential(idToken, accessToken); it only holds the
 * two strings. FirebaseAuth.signInWithCredential turns it into a user (rule in FirebaseAuth's header).
 */
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {

    private final String idToken;
    private final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    String idToken() {
        return idToken;
    }

    String accessToken() {
        return accessToken;
    }
}
