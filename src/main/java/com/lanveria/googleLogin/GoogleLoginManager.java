/*
 * Google sign-in for Lua: login answers luaFunction with whatever SignIn.login returns for
 * "google", while logout signs out without answering.
 */
package com.lanveria.googleLogin;

import com.lanveria.entity.luaManager.LuaCallManager;

import sdk.SignIn;

public class GoogleLoginManager {
    static GoogleLoginManager i = new GoogleLoginManager();

    public static GoogleLoginManager getInstance() {
        return i;
    }

    public void login(int luaFunction) {
        LuaCallManager.callLua(luaFunction, SignIn.login("google"));
    }

    public void logout() {
        SignIn.logout("google");
    }
}
