package com.lanveria.luaCall;

public class FacebookLogout implements Runnable {
    Object o;

    public FacebookLogout(int k, Object o) {
        this.o = o;
    }

    public void run() {
        ((App) o).a();
    }
}
