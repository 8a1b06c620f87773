// Stand-in for Play Core's service connection: requests run on its Handler.
package b5;

import android.os.Handler;
import android.os.Looper;

public class o_2 {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
