package com.lanveria.luaCall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.function.Consumer;

/** The permission manager: e waits for the answer on RECORD_AUDIO, camera for CAMERA. */
public class PermissionManager {
    static PermissionManager i = new PermissionManager();
    public static int h = 1001;
    public Consumer<Object> e;
    Runnable camera;

    public static PermissionManager c() {
        return i;
    }

    public void d() {
        e.accept(true);
    }

    public void a(Runnable action) {
        Activity a = App.y().r;
        if (a.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action.run();
        } else {
            camera = action;
            a.requestPermissions(new String[]{Manifest.permission.CAMERA}, h);
        }
    }

    public void b(String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (permissions.length > 0 && Manifest.permission.CAMERA.equals(permissions[0])) {
            if (granted) camera.run();
        } else if (e != null) {
            e.accept(granted);
        }
    }
}
