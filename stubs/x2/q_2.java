// Stand-in for the Facebook SDK's dialog: logs its content and answers cancelled.
package x2;

import android.app.Activity;
import android.util.Log;

public class q_2 {
    f2.q_2 c;

    public q_2(Activity a) {
    }

    public void c(Object callbackManager, f2.q_2 callback) {
        c = callback;
    }

    public void e(Object content) {
        Log.i("Facebook", "show " + content);
        c.a("{\"result\":\"cancel\"}");
    }
}
