/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage of Firebase Cloud Messaging, a push
 * service that must not be rebuilt. Holds what events/FirebaseMsgService reads: the data map,
 * time to live, message id, sent time and the notification part (title, body, color, icon, sound,
 * click action). Built with the public constructors; nothing is received from a server.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final String messageId;
    private final long sentTime;
    private final int ttl;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, String messageId, long sentTime, int ttl,
                         Notification notification) {
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.ttl = ttl;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTtl() {
        return ttl;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;
        private final String color;
        private final String icon;
        private final String sound;
        private final String clickAction;

        public Notification(String title, String body, String color, String icon, String sound,
                            String clickAction) {
            this.title = title;
            this.body = body;
            this.color = color;
            this.icon = icon;
            this.sound = sound;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getColor() {
            return color;
        }

        public String getIcon() {
            return icon;
        }

        public String getSound() {
            return sound;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
