// Stand-in for the Facebook SDK's link content builder.
package k3;

import android.net.Uri;

public class m_2 {
    public Uri a;
}
