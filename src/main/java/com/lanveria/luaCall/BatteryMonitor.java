package com.lanveria.luaCall;

import android.content.BroadcastReceiver;

/** The battery monitor; e is its registered receiver. */
public class BatteryMonitor {
    public static volatile BatteryMonitor i;
    public BroadcastReceiver e;

    public BatteryMonitor(int k) {
    }
}
