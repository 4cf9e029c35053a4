/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult of Firebase Instance ID, which the registry
 * does not serve. Callers read only its token (result?.token in Kotlin).
 */
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
