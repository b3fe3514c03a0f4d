// Stand-in for the layout library's container widget: its size is W by X.
package t;

public class e_2 extends d_2 {
    public int u() {
        return W;
    }

    public int l() {
        return X;
    }
}
