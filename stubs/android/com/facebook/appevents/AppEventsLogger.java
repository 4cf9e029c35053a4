/*
 * Stand-in for com.facebook.appevents.AppEventsLogger of the Facebook Android SDK, an analytics
 * service that must not be rebuilt. Only activateApp(application), which App.onCreate calls; it
 * does nothing.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
