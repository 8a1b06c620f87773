package b6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    static c_2 i = new c_2();
    public ExecutorService e = Executors.newCachedThreadPool();

    public static c_2 z() {
        return i;
    }
}
