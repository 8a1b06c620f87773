package q0;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.util.function.Consumer;

public class d_2 implements Consumer<Object> {
    int f;

    public d_2(int f) {
        this.f = f;
    }

    public void accept(Object info) {
        LuaCallManager.callLua(f, String.valueOf(info));
    }
}
