package a1;

public class f_2 {
    public int b;
    public String c;

    public f_2(int k) {
    }
}
