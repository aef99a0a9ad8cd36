/* Stand-in for Google Play Billing (com.android.billingclient:billing, the SkuDetails API), which
 * no registry here serves: only the members that the app calls. It connects and returns product
 * details for the ids asked, but it never makes or finds a purchase: it answers unpaid. Only a
 * test's own call to addTestPurchase may add one. */
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
