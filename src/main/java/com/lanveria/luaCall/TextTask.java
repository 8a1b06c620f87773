/*
 * Takes content from the JSON, empty when absent, and either puts it on the clipboard as plain
 * text or shows it in a short toast.
 */
package com.lanveria.luaCall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 0 copies the JSON's "content" to the clipboard, kind 1 shows it as a tip. */
public class TextTask implements Runnable {
    String j;
    int k;

    public TextTask(String json, int kind) {
        j = json;
        k = kind;
    }

    public void run() {
        try {
            String t = new JSONObject(j).optString("content");
            Context c = App.get().context;
            // Only kind 0 copies; every other kind shows a toast.
            if (k == 0) {
                ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, t));
            } else {
                Toast.makeText(c, t, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
