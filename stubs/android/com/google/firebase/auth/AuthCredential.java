/*
 * Stand-in for com.google.firebase.auth.AuthCredential of Firebase Auth, which the registry does
 * not serve. A plain base class for the two credentials this app builds (PhoneAuthCredential and
 * GoogleAuthCredential); FirebaseAuth.signInWithCredential reads them. No network is involved.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {

    AuthCredential() {
    }

    /** "phone" or "google.com". */
    public abstract String getProvider();
}
