/*
 * Scans and generates QR codes for Lua. c opens the camera, and BaseActivity routes the picture to
 * d, which decodes it and answers the scan function held in the static field b. a draws a QR code
 * of the given text into qrcode.png in the files directory and answers its path.
 */
package com.lanveria.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanveria.entity.luaManager.LuaCallManager;
import com.lanveria.luaCall.App;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class QrCodeProcess {
    static QrCodeProcess p = new QrCodeProcess();
    public static int b;

    public static QrCodeProcess b() {
        return p;
    }

    public void c() {
        // Request code 1; the thumbnail comes back in the result's "data" extra.
        App.get().activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    /** Answers Lua the camera picture's QR text. */
    public void d(Intent data) {
        String t = "";
        try {
            Bitmap m = (Bitmap) data.getExtras().get("data");
            int w = m.getWidth(), h = m.getHeight();
            int[] px = new int[w * h];
            m.getPixels(px, 0, w, 0, 0, w, h);
            // Any failure, such as no picture or no QR code found, leaves t empty, and Lua gets
            // "".
            t = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LuaCallManager.callLua(b, t);
    }

    /** Answers Lua the path of a QR code PNG of "content". */
    public static void a(int luaFunction, String json) {
        String r = "";
        try {
            BitMatrix q = new QRCodeWriter().encode(new JSONObject(json).getString("content"), BarcodeFormat.QR_CODE, 300, 300);
            int w = q.getWidth(), h = q.getHeight();
            int[] px = new int[w * h];
            // Pixels are row-major: index i is column i % w and row i / w, so with w = 300 index
            // 301 is (1, 1). Set modules are opaque black, the others white.
            for (int i = 0; i < px.length; i++) px[i] = q.get(i % w, i / w) ? 0xFF000000 : 0xFFFFFFFF;
            // Each call overwrites the same file.
            File out = new File(App.get().context.getFilesDir(), "qrcode.png");
            try (FileOutputStream o = new FileOutputStream(out)) {
                Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            r = out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Answers "" if encoding or writing fails.
        LuaCallManager.callLua(luaFunction, r);
    }
}
