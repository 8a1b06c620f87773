// Stand-in for the Cocos2d-x engine's helper: reads the clipboard's text.
package org.cocos2dx.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Cocos2dxHelper {
    public static String getClipboard() {
        ClipData d = ((ClipboardManager) Cocos2dxActivity.c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return d == null ? "" : String.valueOf(d.getItemAt(0).getText());
    }
}
