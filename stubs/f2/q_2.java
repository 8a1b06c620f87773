// Stand-in for the Facebook SDK's callback type.
package f2;

public interface q_2 {
    void a(String result);
}
