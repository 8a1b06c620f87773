// Stand-in for the Facebook SDK's game request dialog.
package v2;

import android.app.Activity;

public class e_2 extends x2.q_2 {
    public e_2(Activity a) {
        super(a);
    }
}
