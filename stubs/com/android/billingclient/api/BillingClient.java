// Stand-in for Play Billing: unpaid, no products; only a test sets sells or products.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public static boolean sells;
    public static Map<String, String> products = new HashMap<>();
    public static List<Purchase> owned = new ArrayList<>();

    public static Purchase buy(String productId, String order, String uid) throws JSONException {
        if (!sells) return null;
        String j = new JSONObject(Map.of("productId", productId, "obfuscatedProfileId", order, "obfuscatedAccountId", uid, "purchaseToken", UUID.randomUUID().toString())).toString();
        // The signature is a hex hash code, unlike Play Billing's Google-signed signature.
        Purchase p = new Purchase(j, Integer.toHexString(j.hashCode()));
        owned.add(p);
        return p;
    }

    public static void consume(Purchase p) {
        owned.removeIf(o -> o.getPurchaseToken().equals(p.getPurchaseToken()));
    }
}
