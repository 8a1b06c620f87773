package com.lanveria.luaCall;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanveria.activity.BaseActivity;
import com.lanveria.entity.luaManager.LuaCallManager;

/** The start window: stays a second at least (e), closes once Lua asked (d), answers s "". */
public class StartDialog extends Dialog {
    public int s;
    public boolean d, e = true;

    public StartDialog(Context c) {
        super(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        setOnDismissListener(x -> {
            BaseActivity.s.i = null;
            LuaCallManager.callLua(s, "");
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            e = false;
            if (d) dismiss();
        }, 1000);
    }
}
