/*
 * Stand-in for com.android.billingclient.api.BillingResult of Google Play Billing 4.x, a billing
 * service that must not be rebuilt. A response code (BillingClient.BillingResponseCode) and a
 * debug message.
 */
package com.android.billingclient.api;

public class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
