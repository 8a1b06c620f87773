// Stand-in for Play Core's app update manager.
package a5;

import android.content.Context;

public class e_2 {
    public h_2 a;
    public Context b;

    public e_2(Context b) {
        this.b = b;
        a = new h_2(b);
    }
}
