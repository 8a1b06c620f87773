/*
 * Hosts the game: onCreate publishes this activity through static holders (s, App's activity and
 * context, and the e field of l1.d_2's instance), initialises LuaCall, keeps the launch URL in
 * l1.a_2's shared instance, creates the asset pack manager and shows the start window held in i.
 * Activity results go to the QR decoder, and permission results go to PermissionManager.
 */
package com.lanveria.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanveria.luaCall.App;
import com.lanveria.luaCall.AssetPackManager;
import com.lanveria.luaCall.LuaCall;
import com.lanveria.luaCall.PermissionManager;
import com.lanveria.luaCall.StartDialog;
import com.lanveria.zxing.QrCodeProcess;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseActivity extends Cocos2dxActivity {
    public static BaseActivity s;
    public StartDialog i;

    protected void onCreate(Bundle b) {
        super.onCreate(b);
        s = this;
        App.get().context = App.get().activity = this;
        LuaCall.getInstance().init();
        // Null when the launching intent has no data URI.
        l1.a_2.g().a = getIntent().getDataString();
        AssetPackManager.instance = new AssetPackManager(this);
        l1.d_2.m().e = this;
        i = new StartDialog(this);
        i.show();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the QR decoder, whatever its request code.
        QrCodeProcess.b().d(data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.get().onResult(permissions, grantResults);
    }
}
