package com.lanveria.luaCall;

/** Network states; the name is what Lua receives. */
public enum NetworkState {
    NONE, WIFI, MOBILE
}
