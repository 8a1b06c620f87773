package l;

import android.app.Activity;
import android.graphics.Bitmap;

import f2.q_2;

/** The Facebook share helper: d hands the dialog r's answer to the callback e. */
public class w_2 {
    public static w_2 u;
    public Activity t;
    public x2.q_2 r;
    public q_2 d, e;
    public String i;

    public w_2(int k) {
        d = x -> e.a(x);
    }

    public void n(Bitmap b, String caption) {
        r.e("photo " + (b == null ? 0 : b.getWidth()) + " " + caption);
    }
}
