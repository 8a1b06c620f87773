/*
 * Routes runtime permission results: camera requests keep their follow-up action in camera, while
 * other requests answer through callback; BaseActivity forwards each result to onResult.
 */
package com.lanveria.luaCall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.function.Consumer;

public class PermissionManager {
    static PermissionManager manager = new PermissionManager();
    public static int requestCode = 1001;
    public Consumer<Object> callback;
    Runnable camera;

    public static PermissionManager get() {
        return manager;
    }

    public void grant() {
        callback.accept(true);
    }

    public void withCamera(Runnable action) {
        Activity a = App.get().activity;
        // When the camera is already allowed, the action runs at once and nothing is asked.
        if (a.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action.run();
        } else {
            camera = action;
            a.requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }

    public void onResult(String[] permissions, int[] grantResults) {
        // Only the first permission and the first result count; an empty result counts as refused.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (permissions.length > 0 && Manifest.permission.CAMERA.equals(permissions[0])) {
            // A refused camera drops the stored action.
            if (granted) camera.run();
        } else if (callback != null) {
            callback.accept(granted);
        }
    }
}
