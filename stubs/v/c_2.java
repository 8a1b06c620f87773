// Stand-in for androidx's ActivityCompat: asks for permissions.
package v;

import android.app.Activity;

public class c_2 {
    public static void c(int requestCode, Activity a, String[] permissions) {
        a.requestPermissions(permissions, requestCode);
    }
}
