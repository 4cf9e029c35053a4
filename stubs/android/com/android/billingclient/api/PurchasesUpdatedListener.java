/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of Google Play Billing 4.x, a billing service
 * that must not be rebuilt. A plain Java interface, given to BillingClient.Builder.setListener; receives the end of a launched purchase flow.
 * The BillingClient stand-in calls it on the main thread.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
