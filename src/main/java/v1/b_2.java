package v1;

import android.content.BroadcastReceiver;

/** The battery monitor; e is its registered receiver. */
public class b_2 {
    public static volatile b_2 i;
    public BroadcastReceiver e;

    public b_2(int k) {
    }
}
