/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing 4.x, a billing service
 * that must not be rebuilt. A plain Java interface, listens to BillingClient.startConnection (not a SAM: two methods).
 * The BillingClient stand-in calls it on the main thread.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
