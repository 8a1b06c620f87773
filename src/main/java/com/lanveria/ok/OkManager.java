/*
 * OK sign-in for Lua: login answers luaFunction with what SignIn.login returns for "ok".
 */
package com.lanveria.ok;

import com.lanveria.entity.luaManager.LuaCallManager;

import sdk.SignIn;

public class OkManager {
    static OkManager i = new OkManager();

    public static OkManager getInstance() {
        return i;
    }

    public void login(int luaFunction) {
        LuaCallManager.callLua(luaFunction, SignIn.login("ok"));
    }
}
