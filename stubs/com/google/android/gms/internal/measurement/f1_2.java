// Stand-in for Firebase Analytics' measurement queue: it runs each job at once.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public void b(Runnable r) {
        r.run();
    }
}
