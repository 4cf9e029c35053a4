/*
 * Stand-in for com.android.billingclient.api.Purchase of Google Play Billing 4.x, a billing
 * service that must not be rebuilt. The BillingClient stand-in owns none; the only way one reaches
 * the app is a test handing it to BillingClient.setTestPurchase. It carries what the app reads or
 * may send on: order id, skus (one), purchase token, purchase state (Purchase.PurchaseState),
 * signature and getOriginalJson() (a JSON object with orderId, productId, purchaseToken and
 * purchaseState, built from the fields).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final String orderId;
    private final String sku;
    private final String purchaseToken;
    private final int purchaseState;
    private final String signature;

    public Purchase(String orderId, String sku, String purchaseToken, int purchaseState, String signature) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        if (sku != null) skus.add(sku);
        return skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getSignature() {
        return signature;
    }

    public String getOriginalJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", orderId);
            json.put("productId", sku);
            json.put("purchaseToken", purchaseToken);
            json.put("purchaseState", purchaseState);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "Purchase" + getOriginalJson();
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
