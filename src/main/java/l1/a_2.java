package l1;

import android.util.Log;

/** g().a holds the launch URL; other instances are loggers whose a is the tag. */
public class a_2 {
    static a_2 g = new a_2(null);
    public String a;

    public a_2(String tag) {
        a = tag;
    }

    public static a_2 g() {
        return g;
    }

    public static void j(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void i(String format, Object... args) {
        Log.i(a, String.format(format, args));
    }
}
