/*
 * Carries the notifications and a buyUlindr flag on top of the Wrapper fields.
 */
package com.zenmerel.ulindr.model.api;

import java.util.List;

/**
 * The notification list stays null until set.
 */
public class NotificationList extends Wrapper {

    private List<Notification> notifications;
    private boolean buyUlindr;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    /**
     * The getter is named getBuyUlindr, so Kotlin reads it as buyUlindr.
     */
    public boolean getBuyUlindr() {
        return buyUlindr;
    }

    public void setBuyUlindr(boolean buyUlindr) {
        this.buyUlindr = buyUlindr;
    }
}
