// Stand-in for Play Core's update info request: answers this app's own version.
package b5;

import a5.h_2;

import java.util.Map;

import org.json.JSONObject;

import z4.f_2;

public class l_2 implements Runnable {
    h_2 s;
    f_2 t;
    String p;
    l_2 r;

    public l_2(h_2 s, f_2 t, String p, f_2 u) {
        this.s = s;
        this.t = t;
        this.p = p;
    }

    public l_2(o_2 c, f_2 t, f_2 u, l_2 r) {
        this.r = r;
    }

    public void run() {
        if (r != null) {
            r.run();
            return;
        }
        try {
            long v = s.b.getPackageManager().getPackageInfo(p, 0).getLongVersionCode();
            t.a.b(new JSONObject(Map.of("packageName", p, "availableVersionCode", v, "updateAvailability", 1)).toString());
        } catch (Exception x) {
            t.a.b(x);
        }
    }
}
