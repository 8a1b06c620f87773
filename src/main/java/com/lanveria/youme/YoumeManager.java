/*
 * Joins or leaves a voice room for Lua, and reports the result code through the Lua global
 * onYoumeEvent.
 */
package com.lanveria.youme;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.Voice;

public class YoumeManager {
    static YoumeManager i = new YoumeManager();

    public static YoumeManager getInstance() {
        return i;
    }

    public void onLuaCall(String json) {
        try {
            JSONObject o = new JSONObject(json);
            String a = o.getString("action"), room = o.getString("roomId");
            // Any action other than join leaves; userId defaults to empty.
            int code = Voice.call(a.equals("join") ? "join" : "leave", o.optString("userId"), room);
            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onYoumeEvent", new JSONObject(Map.of("action", a, "roomId", room, "code", code)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
