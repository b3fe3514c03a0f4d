// Stand-in for the layout library's widget anchor: margin and solver variable.
package t;

import r.i_2;

public class c_2 {
    public int g;
    public i_2 i;
}
