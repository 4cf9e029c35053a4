/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging,
 * a push service that must not be rebuilt. A plain android.app.Service that events/FirebaseMsgService
 * extends: onNewToken and onMessageReceived do nothing here and are meant to be overridden; nothing
 * calls them on its own (no connection to a push server). It does not bind.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
