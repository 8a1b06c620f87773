// Stand-in for Play Core's task factory: a task that has failed.
package j2;

import z4.m_2;

public class i_2 {
    public static m_2 i(Exception e) {
        m_2 t = new m_2();
        t.b(e);
        return t;
    }
}
