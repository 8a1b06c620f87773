// Stand-in for Play Core's holder of the app update manager factory.
package l;

import b5.c_2;
import com.google.android.gms.internal.measurement.q3_2;

public class y2_2 {
    public c_2 u;

    public y2_2(q3_2 h) {
        u = new c_2(h);
    }
}
