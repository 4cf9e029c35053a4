/*
 * Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing 4.x, a billing
 * service that must not be rebuilt. It answers UNPAID and talks to no store. Every listener is
 * called on the main thread (posted to a Handler on Looper.getMainLooper()).
 *
 * - newBuilder(context).enablePendingPurchases().setListener(listener).build()
 * - startConnection: always connects; onBillingSetupFinished(OK); isReady() is then true until
 *   endConnection() (which calls no listener).
 * - querySkuDetailsAsync: OK with one SkuDetails per SKU asked for, in the order asked: sku, the
 *   type asked for, title = sku, description "", price "$" + 0.20 times the first number in the sku
 *   with two decimals (e.g. "pack_50_ulinds" -> "$10.00"; no number -> "$0.99").
 * - launchBillingFlow returns OK and then ends the flow through the PurchasesUpdatedListener:
 *   with USER_CANCELED and no purchase, unless a test has called setTestPurchase(p) before; then
 *   that purchase is delivered once, with OK and a list holding just it, whatever SKU was launched,
 *   and it is owned until consumed. Nothing else sets it.
 * - queryPurchasesAsync(INAPP): OK with the owned purchases (none unless a test purchase was
 *   delivered and not yet consumed); for any other type OK with an empty list.
 * - consumeAsync: OK with the token; the purchase with that token is no longer owned.
 * Owned purchases and the test purchase are process-wide, like the store's. When the client is not
 * connected, the calls answer SERVICE_DISCONNECTED.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static final Object LOCK = new Object();
    private static Purchase testPurchase;
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * FOR TESTS ONLY. The next launchBillingFlow (of any client) delivers this purchase to its
     * PurchasesUpdatedListener with OK, once. Null clears it and also forgets every owned,
     * unconsumed purchase (a reset between tests).
     */
    public static void setTestPurchase(Purchase purchase) {
        synchronized (LOCK) {
            testPurchase = purchase;
            if (purchase == null) OWNED.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onSkuDetailsResponse(disconnected(), Collections.<SkuDetails>emptyList()));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        if (params != null && params.getSkusList() != null) {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(sku, params.getSkuType(), priceOf(sku), sku, ""));
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        if (params == null || params.getSkuDetails() == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        final Purchase purchase;
        synchronized (LOCK) {
            purchase = testPurchase;
            testPurchase = null;
            if (purchase != null) OWNED.add(purchase);
        }
        if (listener != null) {
            if (purchase != null) {
                final List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
            } else {
                post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            }
        }
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final String token = params == null ? null : params.getPurchaseToken();
        if (!ready) {
            post(() -> responseListener.onConsumeResponse(disconnected(), token));
            return;
        }
        synchronized (LOCK) {
            Iterator<Purchase> it = OWNED.iterator();
            while (it.hasNext()) {
                Purchase p = it.next();
                if (p.getPurchaseToken() != null && p.getPurchaseToken().equals(token)) it.remove();
            }
        }
        post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.OK), token));
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>()));
            return;
        }
        final List<Purchase> purchases = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            synchronized (LOCK) {
                purchases.addAll(OWNED);
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing stand-in is not connected.");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String priceOf(String sku) {
        Matcher m = sku == null ? null : Pattern.compile("\\d+").matcher(sku);
        if (m == null || !m.find()) return "$0.99";
        double amount;
        try {
            amount = Long.parseLong(m.group()) * 0.20;
        } catch (NumberFormatException e) {
            return "$0.99";
        }
        return String.format(Locale.US, "$%.2f", amount);
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
