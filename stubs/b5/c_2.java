// Stand-in for Play Core's app update manager factory.
package b5;

import a5.e_2;
import com.google.android.gms.internal.measurement.q3_2;

public class c_2 {
    q3_2 h;

    public c_2(q3_2 h) {
        this.h = h;
    }

    public e_2 a() {
        return new e_2(h.a);
    }
}
