/*
 * Stand-in for com.facebook.CallbackManager of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). Made by CallbackManager.Factory.create(); SocialAuthActivity hands it the
 * activity results it does not handle itself. A login's result (LoginManager.REQUEST_CODE) goes to
 * the callback registered with LoginManager.registerCallback for this manager (rule in
 * LoginManager's header); any other result isn't Facebook's: onActivityResult answers false.
 */
package com.facebook;

import android.content.Intent;
import com.facebook.login.LoginManager;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return LoginManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
                }
            };
        }
    }
}
