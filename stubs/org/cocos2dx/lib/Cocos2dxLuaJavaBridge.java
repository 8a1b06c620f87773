// Stand-in for the Cocos2d-x Lua engine's bridge: it logs each value it would hand to Lua.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaFunctionWithString(int luaFunction, String value) {
        Log.i("Lua", luaFunction + " " + value);
    }

    public static void callLuaGlobalFunctionWithString(String luaFunction, String value) {
        Log.i("Lua", luaFunction + " " + value);
    }
}
