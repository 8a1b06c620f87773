// Stand-in for Firebase Crashlytics: it logs what it is given.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    static FirebaseCrashlytics i = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return i;
    }

    public void log(String s) {
        l("log " + s);
    }

    public void setCustomKey(String k, String v) {
        l(k + "=" + v);
    }

    public void setCustomKey(String k, int v) {
        setCustomKey(k, "" + v);
    }

    public void setUserId(String s) {
        l("userId " + s);
    }

    public void recordException(Throwable t) {
        // Only logs the first frame; Crashlytics records the whole non-fatal exception.
        l(t + " at " + t.getStackTrace()[0]);
    }

    static void l(String s) {
        Log.i("Crashlytics", s);
    }
}
