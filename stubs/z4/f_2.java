// Stand-in for Play Core's task completion source.
package z4;

public class f_2 {
    public m_2 a = new m_2();
}
