// Stand-in for the ad SDK: it logs each event.
package sdk;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Ads {
    public static void report(int mtype, Map<String, String> event) {
        Log.i("Ads", mtype + " " + new TreeMap<>(event));
    }
}
