/*
 * Stand-in for com.google.firebase.auth.FirebaseUser of Firebase Auth, which the registry does not
 * serve. Only what the app reads: the uid and getIdToken(forceRefresh).
 *
 * Token rule (for the replacement server of auth/phone/signin and auth/google/signin): the id token
 * of a user is exactly "stub-token:" + uid, the same on every call, forced refresh or not. A server
 * accepts the pair (uid, token) when token.equals("stub-token:" + uid). How the uid itself is made
 * is in FirebaseAuth's header.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    /** The prefix of every id token this stand-in hands out. */
    public static final String TOKEN_PREFIX = "stub-token:";

    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** An already completed task; its listeners run on the main thread (gms Task behaviour). */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(TOKEN_PREFIX + uid));
    }
}
