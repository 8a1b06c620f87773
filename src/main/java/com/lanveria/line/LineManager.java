/*
 * LINE sign-in and sharing for Lua: login and logout answer luaFunction with SignIn's result and
 * ignore json, while share opens LINE's share URL in a view intent and answers nothing.
 */
package com.lanveria.line;

import android.content.Intent;
import android.net.Uri;

import com.lanveria.entity.luaManager.LuaCallManager;
import com.lanveria.luaCall.App;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.SignIn;

public class LineManager {
    static LineManager i = new LineManager();

    public static LineManager getInstance() {
        return i;
    }

    public void login(int luaFunction, String json) {
        LuaCallManager.callLua(luaFunction, SignIn.login("line"));
    }

    public void logout(int luaFunction, String json) {
        LuaCallManager.callLua(luaFunction, SignIn.logout("line"));
    }

    public void share(int luaFunction, String json) {
        try {
            // Uri.encode escapes the text, so "hi there" becomes text=hi%20there; a missing
            // content gives an empty text.
            Uri u = Uri.parse("https://line.me/R/share?text=" + Uri.encode(new JSONObject(json).optString("content")));
            App.get().activity.startActivity(new Intent(Intent.ACTION_VIEW, u));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
