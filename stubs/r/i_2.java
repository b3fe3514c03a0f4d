// Stand-in for the layout solver's variable: the value an equality fixed.
package r;

public class i_2 {
    public int a;
    public boolean b;
}
