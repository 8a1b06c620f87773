package d7;

import android.app.Activity;

import f2.q_2;

/** The Facebook invite helper: r hands the dialog's answer to the callback e. */
public class c_2 {
    public static c_2 s;
    public Activity i;
    public q_2 e, r;

    public c_2(int k) {
        r = x -> e.a(x);
    }
}
