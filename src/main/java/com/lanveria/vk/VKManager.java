/*
 * VK sign-in for Lua: login answers luaFunction with what SignIn.login returns for "vk".
 */
package com.lanveria.vk;

import com.lanveria.entity.luaManager.LuaCallManager;

import sdk.SignIn;

public class VKManager {
    static VKManager i = new VKManager();

    public static VKManager getInstance() {
        return i;
    }

    public void login(int luaFunction) {
        LuaCallManager.callLua(luaFunction, SignIn.login("vk"));
    }
}
