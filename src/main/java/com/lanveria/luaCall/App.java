package com.lanveria.luaCall;

import android.app.Activity;
import android.content.Context;

import sdk.SignIn;

/** The app holder (get()), and the Facebook logout helper. */
public class App {
    static App app = new App(0);
    public static App logoutHelper;
    public Activity activity;
    public Context context;

    public App(int i) {
    }

    public static App get() {
        return app;
    }

    public void logoutFacebook() {
        SignIn.logout("facebook");
    }
}
