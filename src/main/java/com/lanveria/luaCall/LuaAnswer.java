package com.lanveria.luaCall;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

/** Answers Lua the person's choice on the microphone, or the error of checkAppUpdate. */
public class LuaAnswer implements Consumer<Object> {
    int f;

    public LuaAnswer(int luaFunction, Object o) {
        f = luaFunction;
    }

    public void accept(Object r) {
        LuaCallManager.callLua(f, r instanceof Exception
                ? new JSONObject(Map.of("error", String.valueOf(((Exception) r).getMessage()))).toString()
                : "{\"isPermit\":" + r + ",\"isFirst\":true}");
    }
}
