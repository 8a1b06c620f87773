package com.lanveria.luaCall;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetCheckTask implements Runnable {
    NetCheck e;
    String u;

    public NetCheckTask(int k, NetCheck e, String u) {
        this.e = e;
        this.u = u;
    }

    public void run() {
        int r = 1;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
            c.setConnectTimeout(5000);
            c.getResponseCode();
            c.disconnect();
        } catch (Exception x) {
            r = 0;
        }
        LuaCallManager.callLua(e.d, "{\"result\":" + r + "}");
    }
}
