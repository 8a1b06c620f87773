// Stand-in for the Facebook SDK's link content.
package k3;

public class n_2 {
    m_2 c;

    public n_2(m_2 c) {
        this.c = c;
    }

    public String toString() {
        return "link " + c.a;
    }
}
