/*
 * Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener of Firebase
 * In-App Messaging, a service that must not be rebuilt. The interface inapp/InAppClickListener
 * implements.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {

    void messageClicked(InAppMessage inAppMessage, Action action);
}
