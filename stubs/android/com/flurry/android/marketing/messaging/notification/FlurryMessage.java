/*
 * Stand-in for the Flurry SDK's FlurryMessage (a marketing push), a service that must not be
 * rebuilt. Only the value FlurryMessaging.convertFcmMessageToFlurryMessage hands to
 * logNotificationReceived; it keeps the push's data map.
 */
package com.flurry.android.marketing.messaging.notification;

import java.util.Map;

public class FlurryMessage {

    private final Map<String, String> data;

    public FlurryMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
