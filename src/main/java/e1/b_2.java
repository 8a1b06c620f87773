package e1;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.net.HttpURLConnection;
import java.net.URL;

import t1.e_2;

public class b_2 implements Runnable {
    e_2 e;
    String u;

    public b_2(int k, e_2 e, String u) {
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
