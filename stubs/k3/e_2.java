// Stand-in for the Facebook SDK's game request content builder.
package k3;

public class e_2 {
    public String d, i;
}
