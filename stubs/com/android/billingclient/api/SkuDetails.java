/* Stand-in for Google Play Billing (com.android.billingclient:billing, the SkuDetails API), which
 * no registry here serves: only the members that the app calls. It connects and returns product
 * details for the ids asked, but it never makes or finds a purchase: it answers unpaid. Only a
 * test's own call to addTestPurchase may add one. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        // No check on the fields; the real SkuDetails throws IllegalArgumentException when
        // productId or type is empty.
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getType() {
        return json.optString("type");
    }
}
