/* Stand-in for Google Play Billing (com.android.billingclient:billing, the SkuDetails API), which
 * no registry here serves: only the members that the app calls. It connects and returns product
 * details for the ids asked, but it never makes or finds a purchase: it answers unpaid. Only a
 * test's own call to addTestPurchase may add one. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    List<String> skus = new ArrayList<>();
    String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            // Builds even with no type set; the real builder throws IllegalArgumentException then.
            return params;
        }
    }
}
