/*
 * Does file work for Lua and answers its function with {"result":1}, or with 0 if any step throws.
 * Kind 2 unzips zipFile into destDir; any other kind copies the asset tree at assetPath into the
 * app's files directory under the same relative path.
 */
package com.lanveria.luaCall;

import android.content.res.AssetManager;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

/** Copies an asset to the files dir, or (kind 2) unzips a file. */
public class FileTask implements Runnable {
    String j;
    int f, k;

    public FileTask(String json, int luaFunction) {
        // The two-argument form always means an asset copy (kind 1).
        this(luaFunction, json, 1);
    }

    public FileTask(int luaFunction, String json, int kind) {
        f = luaFunction;
        j = json;
        k = kind;
    }

    public void run() {
        int r = 1;
        try {
            JSONObject o = new JSONObject(j);
            if (k == 2) {
                unzip(o.getString("zipFile"), new File(o.getString("destDir")));
            } else {
                copy(App.get().context.getAssets(), o.getString("assetPath"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = 0;
        }
        LuaCallManager.callLua(f, "{\"result\":" + r + "}");
    }

    static void copy(AssetManager m, String p) throws IOException {
        String[] l = m.list(p);
        // A plain file lists no names, so it is opened and saved; a directory recurses into each
        // child, e.g. pack gives pack/a.txt.
        if (l.length == 0) {
            try (InputStream in = m.open(p)) {
                save(in, new File(App.get().context.getFilesDir(), p));
            }
        }
        for (String n : l) copy(m, p + "/" + n);
    }

    static void unzip(String zip, File dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                File t = new File(dest, e.getName());
                // Directory entries only create folders; file entries are written relative to
                // dest.
                if (e.isDirectory()) t.mkdirs(); else save(z, t);
            }
        }
    }

    static void save(InputStream in, File t) throws IOException {
        t.getParentFile().mkdirs();
        // Files.copy reads to the end of the stream, which for a ZipInputStream is the end of the
        // current entry, and it replaces any existing file.
        Files.copy(in, t.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
