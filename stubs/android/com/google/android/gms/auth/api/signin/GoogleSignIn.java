/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of play-services-auth, which
 * the registry does not serve. Members SocialAuthActivity calls: getClient(context, options) and
 * getSignedInAccountFromIntent(data). No network.
 *
 * getSignedInAccountFromIntent rule: when data carries the String extra EXTRA_ACCOUNT_ID (non-empty)
 * the Task succeeds with a real GoogleSignInAccount (class of play-services-base) whose id is that
 * value, whose id token is "stub-google-id-token:" + id (FirebaseAuth's stand-in turns that into
 * uid "google-" + id), and whose email / display name are the optional extras EXTRA_EMAIL /
 * EXTRA_DISPLAY_NAME. Otherwise (null data, e.g. the user backed out, or no such extra) the Task
 * fails with ApiException(Status(12501)), the "sign-in cancelled" code. Tasks are already completed.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;

public final class GoogleSignIn {

    /** Extras of the result intent read by getSignedInAccountFromIntent. */
    public static final String EXTRA_ACCOUNT_ID = "stub.googleSignIn.accountId";
    public static final String EXTRA_EMAIL = "stub.googleSignIn.email";
    public static final String EXTRA_DISPLAY_NAME = "stub.googleSignIn.displayName";

    /** The status code of a cancelled sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
        if (id == null || id.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(
                3,                                        // version code
                id,                                       // id
                "stub-google-id-token:" + id,             // id token
                data.getStringExtra(EXTRA_EMAIL),         // email
                data.getStringExtra(EXTRA_DISPLAY_NAME),  // display name
                null,                                     // photo url
                null,                                     // server auth code
                Long.MAX_VALUE / 2000,                    // expiry (seconds): far away
                id,                                       // obfuscated identifier
                new ArrayList<Scope>(),                   // granted scopes
                null,                                     // given name
                null);                                    // family name
        return Tasks.forResult(account);
    }
}
