package l;

import android.graphics.Bitmap;

import f2.q_2;

/** The Facebook share helper: d hands the dialog r's answer to the callback e. */
public class w_2 {
    public static w_2 u;
    public Object t, r, d, i;
    public q_2 e;

    public w_2(int k) {
        d = (q_2) x -> e.a(x);
    }

    public void n(Bitmap b, String caption) {
        ((x2.q_2) r).e("photo " + (b == null ? 0 : b.getWidth()) + " " + caption);
    }
}
