/* Stand-in for Google Play Billing (com.android.billingclient:billing, the SkuDetails API), which
 * no registry here serves: only the members that the app calls. It connects and returns product
 * details for the ids asked, but it never makes or finds a purchase: it answers unpaid. Only a
 * test's own call to addTestPurchase may add one. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** 1 is PURCHASED: Play's own purchaseState 0 (purchased) maps to 1, as in the real library. */
    public int getPurchaseState() {
        // Here any purchaseState but 0, even a missing one, gives 2; the real library gives 2 only
        // for 4 and 1 otherwise.
        return json.optInt("purchaseState", 1) == 0 ? 1 : 2;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }
}
