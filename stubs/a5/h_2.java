// Stand-in for Play Core's update service: connected only where the Play Store is.
package a5;

import android.content.Context;

import b5.o_2;

import l1.a_2;

public class h_2 {
    public static a_2 e = new a_2("PlayCore");
    public o_2 a;
    public Context b;

    public h_2(Context b) {
        this.b = b;
        try {
            b.getPackageManager().getPackageInfo("com.android.vending", 0);
            a = new o_2();
        } catch (Exception x) {
            a = null;
        }
    }
}
