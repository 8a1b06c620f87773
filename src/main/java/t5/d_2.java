package t5;

public class d_2 {
    public d_2(int k) {
    }
}
