/*
 * Logs an analytics event from Lua's JSON: eventName names the event, and each key of params
 * (absent means none) becomes a string entry of the Bundle. A missing eventName or bad JSON is
 * printed, and nothing is logged.
 */
package com.lanveria.luaCall;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseEvents {
    public static void report(String json) {
        try {
            JSONObject o = new JSONObject(json), p = new JSONObject(o.optString("params", "{}"));
            Bundle b = new Bundle();
            for (Iterator<String> k = p.keys(); k.hasNext(); ) {
                String n = k.next();
                b.putString(n, p.getString(n));
            }
            FirebaseAnalytics.getInstance(App.get().context).logEvent(o.getString("eventName"), b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
