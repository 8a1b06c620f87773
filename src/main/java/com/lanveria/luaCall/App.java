package com.lanveria.luaCall;

import android.app.Activity;
import android.content.Context;

import sdk.SignIn;

/** The app holder (y()), and the Facebook logout helper (u). */
public class App {
    static App y = new App(0);
    public static App u;
    public Activity r;
    public Context e;

    public App(int i) {
    }

    public static App y() {
        return y;
    }

    public Context q() {
        return e;
    }

    public void a() {
        SignIn.logout("facebook");
    }
}
