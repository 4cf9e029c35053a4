/*
 * Stand-in for com.flurry.android.marketing.messaging.FlurryMessaging of the Flurry SDK, a
 * marketing push service that must not be rebuilt. Members events/FirebaseMsgService calls:
 * setToken, isFlurryMessage, convertFcmMessageToFlurryMessage, logNotificationReceived.
 * Rule of this stand-in: a push is a Flurry message when its data map has a key starting with
 * "fl."; all others are the app's own. Tokens and logged notifications are dropped.
 */
package com.flurry.android.marketing.messaging;

import com.flurry.android.marketing.messaging.notification.FlurryMessage;
import com.google.firebase.messaging.RemoteMessage;

public final class FlurryMessaging {

    private FlurryMessaging() {
    }

    public static void setToken(String token) {
    }

    public static boolean isFlurryMessage(RemoteMessage message) {
        if (message == null || message.getData() == null) return false;
        for (String key : message.getData().keySet()) {
            if (key != null && key.startsWith("fl.")) return true;
        }
        return false;
    }

    public static FlurryMessage convertFcmMessageToFlurryMessage(RemoteMessage message) {
        return new FlurryMessage(message == null ? null : message.getData());
    }

    public static void logNotificationReceived(FlurryMessage message) {
    }
}
