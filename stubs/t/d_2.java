// Stand-in for the layout library's widget: anchors, dimension behaviours and resolved geometry.
package t;

public class d_2 {
    public int o;
    public int p;
    public int[] U = new int[2];
    public c_2 J = new c_2();
    public c_2 K = new c_2();
    public c_2 L = new c_2();
    public c_2 M = new c_2();
    public c_2 N = new c_2();
    public int a0;
    public int b0;
    public int W;
    public int X;
    public int c0;
    public int d0;
    public int e0;
    public int i0;
}
