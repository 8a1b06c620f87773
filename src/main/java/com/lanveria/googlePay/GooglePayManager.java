/*
 * Google Play billing for Lua: h buys a product and answers the stored pay function e, c replays
 * every owned purchase to that same function, b consumes a purchase, and g answers a price list.
 * Purchases reach Lua as JSON with result 1, signedData and signature.
 */
package com.lanveria.googlePay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanveria.entity.luaManager.LuaCallManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayManager {
    static GooglePayManager i = new GooglePayManager();
    public int e;

    public static GooglePayManager e() {
        return i;
    }

    /** Buys; answers the pay function. */
    public void h(String productId, String order, String payMoney, String currencyCode, String uid) throws JSONException {
        Purchase p = BillingClient.buy(productId, order, uid);
        // A null purchase means nothing was bought, and it becomes {"result":0}.
        LuaCallManager.callLua(e, p == null ? "{\"result\":0}" : answer(p));
    }

    public void b(Purchase p) {
        BillingClient.consume(p);
    }

    /** Hands each purchase still owned to the pay function. */
    public void c() {
        for (Purchase p : BillingClient.owned) LuaCallManager.callLua(e, answer(p));
    }

    public void g(ArrayList<String> productIds, int luaFunction) throws JSONException {
        JSONArray a = new JSONArray();
        for (String id : productIds) {
            String price = BillingClient.products.get(id);
            // Ids with no known price are skipped, so ["gem","none"] with only gem priced gives
            // one entry.
            if (price != null) a.put(new JSONObject().put("productId", id).put("price", price));
        }
        LuaCallManager.callLua(luaFunction, a.toString());
    }

    static String answer(Purchase p) {
        return new JSONObject(Map.of("result", 1, "signedData", p.getOriginalJson(), "signature", p.getSignature())).toString();
    }
}
