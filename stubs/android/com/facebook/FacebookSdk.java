/*
 * Stand-in for com.facebook.FacebookSdk of the Facebook Android SDK, which is a sign-in service
 * that must not be rebuilt. Members the app calls: setApplicationId(id) and isInitialized().
 * isInitialized() is true once setApplicationId has been called in this process (the stand-in has
 * no other set-up step) and false before.
 */
package com.facebook;

public final class FacebookSdk {

    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static boolean isInitialized() {
        return applicationId != null;
    }
}
