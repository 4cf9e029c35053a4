package com.zenmerel.ulindr.model.auxi;

import java.io.Serializable;

/**
 * A push or websocket notification: the data part plus the displayable notification part. The
 * notification part starts non-null, so callers can fill it field by field; data stays null until
 * set.
 */
public class GCMModel implements Serializable {

    private Data data;
    private Notification notification = new Notification();
    /**
     * Time to live in seconds; null when the message carried none.
     */
    private Long time_to_live;
    private String gcmId;
    private long sendTime;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public Long getTime_to_live() {
        return time_to_live;
    }

    public void setTime_to_live(Long time_to_live) {
        this.time_to_live = time_to_live;
    }

    public String getGcmId() {
        return gcmId;
    }

    public void setGcmId(String gcmId) {
        this.gcmId = gcmId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * The displayable part of the message. All fields are null until set.
     */
    public static class Notification implements Serializable {

        private String android_channel_id;
        private String title;
        private String body;
        private String color;
        private String icon;
        private String sound;
        private String click_action;

        public String getAndroid_channel_id() {
            return android_channel_id;
        }

        public void setAndroid_channel_id(String android_channel_id) {
            this.android_channel_id = android_channel_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSound() {
            return sound;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public String getClick_action() {
            return click_action;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }
    }
}
