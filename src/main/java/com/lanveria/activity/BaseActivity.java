package com.lanveria.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanveria.luaCall.LuaCall;
import com.lanveria.zxing.QrCodeProcess;

import h1.b_2;

import org.cocos2dx.lib.Cocos2dxActivity;

import z1.g_2;

public class BaseActivity extends Cocos2dxActivity {
    public static BaseActivity s;
    public g_2 i;

    protected void onCreate(Bundle b) {
        super.onCreate(b);
        s = this;
        b_2.y().e = b_2.y().r = this;
        LuaCall.getInstance().init();
        l1.a_2.g().a = getIntent().getDataString();
        g1.b_2.b = new g1.b_2(this);
        l1.d_2.m().e = this;
        i = new g_2(this);
        i.show();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QrCodeProcess.b().d(data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        u1.c_2.c().b(permissions, grantResults);
    }
}
