/*
 * Sign-in callback: a passes its result string unchanged to the Lua function given at
 * construction.
 */
package l1;

import com.lanveria.entity.luaManager.LuaCallManager;

import f2.q_2;

public class b_2 implements q_2 {
    int f;

    public b_2(d_2 manager, int luaFunction, int kind) {
        f = luaFunction;
    }

    public void a(String result) {
        LuaCallManager.callLua(f, result);
    }
}
