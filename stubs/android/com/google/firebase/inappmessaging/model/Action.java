/*
 * Stand-in for com.google.firebase.inappmessaging.model.Action of Firebase In-App Messaging, a
 * service that must not be rebuilt. InAppClickListener reads only its action URL (may be null).
 */
package com.google.firebase.inappmessaging.model;

public class Action {

    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
