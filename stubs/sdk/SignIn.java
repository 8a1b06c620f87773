// Stand-in for the Google, Facebook, OK, VK and LINE sign-in SDKs: no account signs in here.
package sdk;

import android.util.Log;

public class SignIn {
    public static String login(String service) {
        Log.i("SignIn", service + " login");
        return "{\"result\":0}";
    }

    public static String logout(String service) {
        Log.i("SignIn", service + " logout");
        return "{\"result\":1}";
    }
}
