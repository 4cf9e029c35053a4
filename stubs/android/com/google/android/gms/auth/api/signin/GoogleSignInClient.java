/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient of play-services-auth,
 * which the registry does not serve (GoogleSignInOptions and GoogleSignInAccount come from the real
 * play-services-base/-basement on the class path and are used as they are). Made by
 * GoogleSignIn.getClient. No Google account and no network: getSignInIntent() is an intent with
 * action ACTION_SIGN_IN that no activity handles; the sign-in result is whatever intent comes back
 * to onActivityResult, read by GoogleSignIn.getSignedInAccountFromIntent (rule in its header).
 * signOut() is an already completed Task.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** Action of the stand-in's sign-in intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STUB_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        if (options != null && options.getServerClientId() != null) {
            intent.putExtra("serverClientId", options.getServerClientId());
        }
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
