// Stand-in for Play Core's main thread executor.
package q3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class o_2 implements Executor {
    public void execute(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
