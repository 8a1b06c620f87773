/*
 * Holds a shared instance and a broadcast receiver; the constructor ignores k.
 */
package com.lanveria.luaCall;

import android.content.BroadcastReceiver;

public class BatteryMonitor {
    public static volatile BatteryMonitor instance;
    public BroadcastReceiver receiver;

    public BatteryMonitor(int k) {
    }
}
