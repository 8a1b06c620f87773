package h1;

import android.app.Activity;
import android.content.Context;

import sdk.SignIn;

/** The app holder (y()), and the Facebook logout helper (u). */
public class b_2 {
    static b_2 y = new b_2(0);
    public static b_2 u;
    public Activity r;
    public Context e;

    public b_2(int i) {
    }

    public static b_2 y() {
        return y;
    }

    public Context q() {
        return e;
    }

    public void a() {
        SignIn.logout("facebook");
    }
}
