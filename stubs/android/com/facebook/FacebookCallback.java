/*
 * Stand-in for com.facebook.FacebookCallback of the Facebook Android SDK (a sign-in service that
 * must not be rebuilt). The interface SocialAuthActivity implements for LoginResult.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
