// Stand-in for Play Core's context holder.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class q3_2 {
    public Context a;

    public q3_2(Context a, int i) {
        this.a = a;
    }
}
