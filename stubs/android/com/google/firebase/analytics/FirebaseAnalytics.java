/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics, an analytics
 * service that must not be rebuilt. Members the app calls: getInstance(context), logEvent(name,
 * params) and the constant Param.ITEM_ID. Events are dropped.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";

        private Param() {
        }
    }
}
