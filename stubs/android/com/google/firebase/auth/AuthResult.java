/*
 * Stand-in for com.google.firebase.auth.AuthResult of Firebase Auth, which the registry does not
 * serve. The result of FirebaseAuth.signInWithCredential; callers read only its user
 * (task.result?.user in Kotlin).
 */
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
