/*
 * Full-screen start window that the user can't cancel.
 */
package com.lanveria.luaCall;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanveria.activity.BaseActivity;
import com.lanveria.entity.luaManager.LuaCallManager;

/** The start window: stays a second at least, closes once Lua asked, answers its luaFunction "". */
public class StartDialog extends Dialog {
    public int luaFunction;
    /**
     * asked is set from outside; waiting stays true until the one-second delay runs.
     */
    public boolean asked, waiting = true;

    public StartDialog(Context c) {
        super(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        // On close it clears the activity's reference and answers Lua with an empty string.
        setOnDismissListener(x -> {
            BaseActivity.s.i = null;
            LuaCallManager.callLua(luaFunction, "");
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            waiting = false;
            // If Lua already asked within the first second, the window closes now.
            if (asked) dismiss();
        }, 1000);
    }
}
