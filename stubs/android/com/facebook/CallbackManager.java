/*
 * Stand-in for com.facebook.CallbackManager of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). Made by CallbackManager.Factory.create(); SocialAuthActivity hands it the
 * activity results it does not handle itself. The stand-in never starts a Facebook screen, so no
 * result belongs to it: onActivityResult always answers false.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
