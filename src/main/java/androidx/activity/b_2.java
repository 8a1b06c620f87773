package androidx.activity;

public class b_2 implements Runnable {
    Object o;

    public b_2(int k, Object o) {
        this.o = o;
    }

    public void run() {
        ((h1.b_2) o).a();
    }
}
