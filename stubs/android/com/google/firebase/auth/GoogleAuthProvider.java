/*
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider of Firebase Auth, which the registry
 * does not serve. Only the member SocialAuthActivity calls: getCredential(idToken, accessToken).
 * Nothing is checked here; FirebaseAuth.signInWithCredential does the checking.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
