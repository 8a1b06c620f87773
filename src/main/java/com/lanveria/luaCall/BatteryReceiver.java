/*
 * Turns each battery broadcast into a call to the Lua global onBatteryChanged.
 */
package com.lanveria.luaCall;

import static android.os.BatteryManager.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/** Sends Lua each battery level in percent and whether it charges. */
public class BatteryReceiver extends BroadcastReceiver {
    public BatteryReceiver(int k, Object monitor) {
    }

    public void onReceive(Context c, Intent i) {
        // Integer percent, e.g. level 30 of scale 60 gives 30*100/60 = 50; missing extras default
        // to 0 and 100.
        int level = i.getIntExtra(EXTRA_LEVEL, 0) * 100 / i.getIntExtra(EXTRA_SCALE, 100);
        int s = i.getIntExtra(EXTRA_STATUS, 0);
        // Full counts as charging too.
        boolean charging = s == BATTERY_STATUS_CHARGING || s == BATTERY_STATUS_FULL;
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onBatteryChanged", "{\"level\":" + level + ",\"charging\":" + charging + "}");
    }
}
