// Stand-in for Play Billing's Purchase: the purchase's JSON and its signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    String j, s;
    JSONObject o;

    public Purchase(String json, String signature) throws JSONException {
        j = json;
        s = signature;
        o = new JSONObject(json);
    }

    public String getOriginalJson() {
        return j;
    }

    public String getSignature() {
        return s;
    }

    public String getPurchaseToken() {
        return o.optString("purchaseToken");
    }
}
