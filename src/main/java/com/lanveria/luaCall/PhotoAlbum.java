/*
 * Saves an image file into the shared MediaStore image collection, named after the file, and
 * answers Lua {"result":1} on success.
 */
package com.lanveria.luaCall;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

public class PhotoAlbum {
    static PhotoAlbum album = new PhotoAlbum();

    public static PhotoAlbum get() {
        return album;
    }

    /** Answers Lua {"result":1} or 0. */
    public void save(int luaFunction, String filePath) {
        LuaCallManager.callLua(luaFunction, "{\"result\":" + (insert(filePath) == null ? 0 : 1) + "}");
    }

    public static Uri insert(String filePath) {
        ContentResolver r = App.get().context.getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, new File(filePath).getName());
        try {
            // The file is read before the row is inserted, so a missing file fails without adding
            // a row.
            byte[] image = Files.readAllBytes(new File(filePath).toPath());
            Uri u = r.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            try (OutputStream o = r.openOutputStream(u)) {
                o.write(image);
            }
            return u;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
