// Stand-in for Firebase Analytics: it logs each event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.f1_2;

public class FirebaseAnalytics {
    static FirebaseAnalytics i = new FirebaseAnalytics();
    public f1_2 a = new f1_2();

    public static FirebaseAnalytics getInstance(Context c) {
        return i;
    }

    /**
     * Only logs, unlike Firebase, which uploads events.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }
}
