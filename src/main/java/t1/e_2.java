package t1;

public class e_2 {
    public int d;
}
