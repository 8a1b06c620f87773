/*
 * Consumer that answers Lua function f with the text of what it receives; null becomes "null".
 */
package com.lanveria.luaCall;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.util.function.Consumer;

public class UpdateAnswer implements Consumer<Object> {
    int f;

    public UpdateAnswer(int f) {
        this.f = f;
    }

    public void accept(Object info) {
        LuaCallManager.callLua(f, String.valueOf(info));
    }
}
