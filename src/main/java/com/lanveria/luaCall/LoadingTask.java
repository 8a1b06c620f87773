/*
 * Shows or hides one progress dialog, kept in the static p, on BaseActivity.s.
 */
package com.lanveria.luaCall;

import android.app.ProgressDialog;

import com.lanveria.activity.BaseActivity;

/** Kind 0 shows the loading indicator, kind 1 hides it. */
public class LoadingTask implements Runnable {
    static ProgressDialog p;
    int k;

    public LoadingTask(int kind) {
        k = kind;
    }

    public void run() {
        // Show does nothing while a dialog is up, and hide does nothing when none is, so repeated
        // calls change nothing.
        if (k == 0 && p == null) {
            p = ProgressDialog.show(BaseActivity.s, null, null);
        } else if (k == 1 && p != null) {
            p.dismiss();
            p = null;
        }
    }
}
