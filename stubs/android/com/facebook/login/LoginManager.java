/*
 * Stand-in for com.facebook.login.LoginManager of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). Members: getInstance(), logOut() (called by SocialAuthActivity and
 * ProfileViewModel), registerCallback(callbackManager, callback) and
 * logInWithReadPermissions(activity, permissions) (for the Facebook button's listener).
 * There is no Facebook app or account here: a login never succeeds; it ends with onCancel() of the
 * last registered callback, posted to the main thread. logOut() forgets nothing because nothing is
 * ever signed in.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private volatile FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> cb = callback;
        if (cb != null) new Handler(Looper.getMainLooper()).post(cb::onCancel);
    }
}
