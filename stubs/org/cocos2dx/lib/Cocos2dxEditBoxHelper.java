// Stand-in for the Cocos2d-x engine's edit box helper: hides the soft keyboard.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class Cocos2dxEditBoxHelper {
    public static void closeKeyboard() {
        Activity a = (Activity) Cocos2dxActivity.c;
        ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }
}
