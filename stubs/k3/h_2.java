// Stand-in for the Facebook SDK's game request content.
package k3;

public class h_2 {
    e_2 c;

    public h_2(e_2 c) {
        this.c = c;
    }

    public String toString() {
        return "request " + c.d + " " + c.i;
    }
}
