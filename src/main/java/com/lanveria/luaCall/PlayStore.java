/*
 * Opens Play Store pages and shares content through the system chooser.
 */
package com.lanveria.luaCall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import l.y2_2;

import org.json.JSONObject;

public class PlayStore {
    public static y2_2 holder;

    /** Opens the Play Store page of this app or of "packageName". */
    public static void open(String json) {
        Context c = App.get().context;
        String p = c.getPackageName();
        try {
            // JSON that fails to parse keeps this app's own package, so an empty string opens the
            // app's own details page.
            p = new JSONObject(json).optString("packageName", p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + p)));
    }

    /** Shares text (1) or an image file (2); false when it can't. */
    public static boolean share(int contentType, String content) {
        Intent i = new Intent(Intent.ACTION_SEND);
        if (contentType == 1) {
            i.setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
        } else {
            // Types other than 1 and 2, or an image that can't be saved, return false without
            // starting anything.
            Uri u = contentType == 2 ? PhotoAlbum.insert(content) : null;
            if (u == null) return false;
            // The image is shared by its MediaStore URI, not by its path.
            i.setType("image/*").putExtra(Intent.EXTRA_STREAM, u);
        }
        App.get().activity.startActivity(Intent.createChooser(i, null));
        return true;
    }
}
