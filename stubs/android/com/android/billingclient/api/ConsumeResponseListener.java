/*
 * Stand-in for com.android.billingclient.api.ConsumeResponseListener of Google Play Billing 4.x, a billing service
 * that must not be rebuilt. A plain Java interface, answer of BillingClient.consumeAsync.
 * The BillingClient stand-in calls it on the main thread.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
