package com.lanveria.entity.luaManager;

import com.lanveria.luaCall.LuaCall;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class LuaCallManager {
    public static LuaCallManager a;
    public static LuaCall b;

    public static void callLua(int luaFunction, String value) {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunction, value);
    }

    /** The one static entry that Lua's bridge calls: runs the LuaCall method of that name. */
    public static void callJava(String method, int luaFunction, String json) throws Exception {
        LuaCall.class.getMethod(method, int.class, String.class).invoke(b, luaFunction, json);
    }
}
