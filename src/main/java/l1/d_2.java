package l1;

import android.app.Activity;

import sdk.SignIn;

/** The Facebook manager: e is the activity, r the callback manager. */
public class d_2 {
    static d_2 i = new d_2();
    public static Object r;
    public Activity e;

    public static d_2 m() {
        return i;
    }

    public static void s(b_2 callback) {
        callback.a(SignIn.login("facebook"));
    }
}
