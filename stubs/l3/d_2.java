// Stand-in for the Facebook SDK's share dialog.
package l3;

import android.app.Activity;

public class d_2 extends x2.q_2 {
    public d_2(Activity a) {
        super(a);
    }
}
