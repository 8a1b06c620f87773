// Stand-in for androidx's ContextCompat: checks a permission.
package w;

import android.content.Context;

public class a_2 {
    public static int a(Context c, String permission) {
        return c.checkSelfPermission(permission);
    }
}
