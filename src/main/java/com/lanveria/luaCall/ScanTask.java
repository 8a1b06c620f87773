/*
 * Runnable that starts the camera capture for a QR scan through p.c().
 */
package com.lanveria.luaCall;

import com.lanveria.zxing.QrCodeProcess;

public class ScanTask implements Runnable {
    QrCodeProcess p;

    public ScanTask(QrCodeProcess p) {
        this.p = p;
    }

    public void run() {
        p.c();
    }
}
