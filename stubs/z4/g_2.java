// Stand-in for Play Core's executors.
package z4;

import q3.o_2;

public class g_2 {
    public static o_2 a = new o_2();
}
