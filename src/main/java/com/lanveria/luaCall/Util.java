/*
 * Network state for Lua, and a check for whether a class is present.
 */
package com.lanveria.luaCall;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {
    public static NetworkState networkState(Context c) {
        NetworkInfo n = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, or one not connected, gives NONE; TYPE_WIFI gives WIFI; every other
        // type gives MOBILE.
        return n == null || !n.isConnected() ? NetworkState.NONE : n.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.WIFI : NetworkState.MOBILE;
    }

    public static boolean hasClass(String className) {
        try {
            // True only when the class loads.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
