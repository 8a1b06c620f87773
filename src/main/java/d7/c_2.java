package d7;

import f2.q_2;

/** The Facebook invite helper: r hands the dialog's answer to the callback e. */
public class c_2 {
    public static c_2 s;
    public Object i, r;
    public q_2 e;

    public c_2(int k) {
        r = (q_2) x -> e.a(x);
    }
}
