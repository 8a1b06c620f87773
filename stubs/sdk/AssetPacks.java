// Stand-in for Play Asset Delivery: a fetched pack is ready at once in its folder under files.
package sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AssetPacks {
    static Set<String> ready = new HashSet<>();

    public static String get(Context c, String name, boolean fetch) {
        Log.i("AssetPacks", (fetch ? "fetch " : "remove ") + name);
        if (fetch) ready.add(name); else ready.remove(name);
        return ready.contains(name) ? c.getFilesDir() + "/assetpacks/" + name : null;
    }
}
