package b8;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import t1.d_2;

public class l_2 {
    public static d_2 s(Context c) {
        NetworkInfo n = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return n == null || !n.isConnected() ? d_2.NONE : n.getType() == ConnectivityManager.TYPE_WIFI ? d_2.WIFI : d_2.MOBILE;
    }

    public static boolean v(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
