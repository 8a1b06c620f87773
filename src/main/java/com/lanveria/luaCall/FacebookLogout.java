/*
 * Runnable that signs out of Facebook through the given App when run.
 */
package com.lanveria.luaCall;

public class FacebookLogout implements Runnable {
    App app;

    public FacebookLogout(int k, App app) {
        this.app = app;
    }

    public void run() {
        app.logoutFacebook();
    }
}
