/* Stand-in for Google Play Billing (com.android.billingclient:billing, the SkuDetails API), which
 * no registry here serves: only the members that the app calls. It connects and returns product
 * details for the ids asked, but it never makes or finds a purchase: it answers unpaid. Only a
 * test's own call to addTestPurchase may add one. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: an owned purchase that the next queryPurchasesAsync reports. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup finishes at once, on the caller's thread, with OK. The real client binds to the
        // Play service and reports the result later.
        stateListener.onBillingSetupFinished(new BillingResult(OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skus) {
                JSONObject json = new JSONObject().put("productId", sku).put("type", params.type)
                        .put("title", sku).put("name", sku).put("price", "")
                        .put("description", sku);
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        responseListener.onSkuDetailsResponse(new BillingResult(OK), details);
    }

    /** The flow opens and the user leaves it unpaid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        activity.runOnUiThread(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        return new BillingResult(OK);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(OK), new ArrayList<>(testPurchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = testPurchases.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        responseListener.onConsumeResponse(new BillingResult(owned ? OK : 8), params.purchaseToken);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This build makes no checks. The real builder throws when no listener was set or pending
         * purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
