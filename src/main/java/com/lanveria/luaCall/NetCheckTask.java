/*
 * Checks that a URL answers, and reports {"result":1} or 0 to the function held in check.
 */
package com.lanveria.luaCall;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetCheckTask implements Runnable {
    NetCheck check;
    String url;

    public NetCheckTask(int k, NetCheck check, String url) {
        this.check = check;
        this.url = url;
    }

    public void run() {
        int r = 1;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Any HTTP status counts as reachable; only an exception, such as a refused connection
            // or a connect lasting over 5 s, gives 0.
            c.setConnectTimeout(5000);
            c.getResponseCode();
            c.disconnect();
        } catch (Exception x) {
            r = 0;
        }
        LuaCallManager.callLua(check.luaFunction, "{\"result\":" + r + "}");
    }
}
