/*
 * Reports an ad event: b copies every key of data into map as a string, keeping any entry the
 * caller already put there, then passes map with mtype to Ads.report; a() returns the shared
 * instance.
 */
package com.lanveria.ad;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import sdk.Ads;

public class AdmobileManager {
    static AdmobileManager i = new AdmobileManager();

    public static AdmobileManager a() {
        return i;
    }

    public void b(int mtype, JSONObject data, HashMap<String, String> map) {
        for (Iterator<String> k = data.keys(); k.hasNext(); ) {
            String n = k.next();
            map.putIfAbsent(n, data.optString(n));
        }
        Ads.report(mtype, map);
    }
}
