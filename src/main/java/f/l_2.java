package f;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

/** Answers Lua the person's choice on the microphone, or the error of checkAppUpdate. */
public class l_2 implements Consumer<Object> {
    int f;

    public l_2(int luaFunction, Object o) {
        f = luaFunction;
    }

    public void accept(Object r) {
        LuaCallManager.callLua(f, r instanceof Exception
                ? new JSONObject(Map.of("error", String.valueOf(((Exception) r).getMessage()))).toString()
                : "{\"isPermit\":" + r + ",\"isFirst\":true}");
    }
}
