/*
 * Stand-in for com.facebook.login.LoginManager of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). Members: getInstance(), logOut() (called by SocialAuthActivity and
 * ProfileViewModel), registerCallback(callbackManager, callback) and
 * logInWithReadPermissions(activity, permissions) (for the Facebook button's listener).
 * There is no Facebook app or network here. As the SDK does, a login starts an activity for result
 * (action ACTION_LOGIN, request code REQUEST_CODE, which no activity handles) and the result that
 * comes back to the activity reaches the callback through its CallbackManager: RESULT_OK with the
 * String extra EXTRA_USER_ID (non-empty) ends in onSuccess with the access token
 * "stub-token:facebook-<id>" (the form the stand-in server takes, as for Google and phone uids);
 * any other result (the user backed out) ends in onCancel. logOut() forgets nothing because
 * nothing is kept signed in.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class LoginManager {

    /** Action of the stand-in's login intent. */
    public static final String ACTION_LOGIN = "com.facebook.login.STUB_LOGIN";
    /** Extra of the result intent: the Facebook user id that signed in. */
    public static final String EXTRA_USER_ID = "stub.facebook.userId";
    /** The request code of a login (the SDK's login request code). */
    public static final int REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks =
            Collections.synchronizedMap(new WeakHashMap<>());

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), REQUEST_CODE);
    }

    /** A login's result, handed on by callbackManager; false when it isn't one. */
    public boolean onActivityResult(CallbackManager callbackManager, int requestCode, int resultCode, Intent data) {
        FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        if (requestCode != REQUEST_CODE || callback == null) return false;
        String id = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
        if (resultCode == Activity.RESULT_OK && id != null && !id.isEmpty()) {
            callback.onSuccess(new LoginResult(new AccessToken("stub-token:facebook-" + id)));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
