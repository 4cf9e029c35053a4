/*
 * Stand-in for com.android.billingclient.api.SkuDetailsResponseListener of Google Play Billing 4.x, a billing service
 * that must not be rebuilt. A plain Java interface, answer of BillingClient.querySkuDetailsAsync.
 * The BillingClient stand-in calls it on the main thread.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
