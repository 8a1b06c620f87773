/*
 * Answers an asset pack request by calling the Lua global onAssetPackState with the pack name, a
 * state and a path; instance is set by BaseActivity.onCreate.
 */
package com.lanveria.luaCall;

import android.content.Context;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

import sdk.AssetPacks;

/** Fetches (action 1) or removes an asset pack and sends Lua its state. */
public class AssetPackManager {
    public static AssetPackManager instance;
    Context c;

    public AssetPackManager(Context c) {
        this.c = c;
    }

    public void request(int action, String packName) {
        String p = AssetPacks.get(c, packName, action == 1);
        // A null path means NOT_INSTALLED with an empty path; any path means COMPLETED with that
        // path.
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onAssetPackState", new JSONObject(Map.of("name", packName,
                "state", p == null ? "NOT_INSTALLED" : "COMPLETED", "path", p == null ? "" : p)).toString());
    }
}
