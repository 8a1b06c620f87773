// Stand-in for the Youme voice SDK: it logs each request and answers 0 (done).
package sdk;

import android.util.Log;

public class Voice {
    public static int call(String action, String user, String room) {
        Log.i("Voice", action + " " + user + " " + room);
        return 0;
    }
}
