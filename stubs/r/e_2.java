// Stand-in for the layout solver: one variable per anchor, equalities fix their values.
package r;

import t.c_2;

public class e_2 {
    public i_2 l(c_2 anchor) {
        return anchor.i != null ? anchor.i : new i_2();
    }

    public void e(i_2 variable, int value) {
        variable.a = value;
        variable.b = true;
    }
}
