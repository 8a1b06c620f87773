// Stand-in for Firebase Analytics' job that sets the user id: it logs it.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class u0_2 implements Runnable {
    String id;

    public u0_2(f1_2 a, String id, int k) {
        this.id = id;
    }

    public void run() {
        Log.i("Analytics", "userId " + id);
    }
}
