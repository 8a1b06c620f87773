// Stand-in for the Cocos2d-x engine's activity: a plain Activity, with no GL view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    static Context c;

    public static Context getContext() {
        return c;
    }

    protected void onCreate(Bundle b) {
        super.onCreate(b);
        c = this;
    }
}
