/*
 * Stand-in for com.facebook.FacebookException of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). Only the type FacebookCallback.onError receives; an unchecked exception.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
