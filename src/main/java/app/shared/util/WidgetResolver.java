package app.shared.util;

import android.util.Log;

import java.util.ArrayList;

import r6.j_2;

public class WidgetResolver implements j_2 {

    public static boolean[] flags = new boolean[3];

    private static final int UNSET = -1;

    public static void logError(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }

    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    public static void resolveWidgetDimensions(t.e_2 cs, r.e_2 ls, t.d_2 widget) {
        widget.o = UNSET;
        widget.p = UNSET;

        // Horizontal dimension
        if (cs.U[0] != 2) {
            if (widget.U[0] == 4) {
                int left = widget.J.g;
                int right = cs.u() - widget.L.g;
                widget.J.i = ls.l(widget.J);
                widget.L.i = ls.l(widget.L);
                ls.e(widget.J.i, left);
                ls.e(widget.L.i, right);
                widget.o = 2;
                widget.a0 = left;
                int availableSpace = right - left;
                widget.W = availableSpace < widget.d0 ? widget.d0 : availableSpace;
            }
        }

        // Vertical dimension
        if (cs.U[1] != 2) {
            if (widget.U[1] == 4) {
                int top = widget.K.g;
                int bottom = cs.l() - widget.M.g;
                widget.K.i = ls.l(widget.K);
                widget.M.i = ls.l(widget.M);
                ls.e(widget.K.i, top);
                ls.e(widget.M.i, bottom);

                // Also pin the N anchor when c0 is set or i0 is 8
                if (widget.c0 > 0 || widget.i0 == 8) {
                    widget.N.i = ls.l(widget.N);
                    ls.e(widget.N.i, top + widget.c0);
                }

                widget.p = 2;
                widget.b0 = top;
                int availableSpace = bottom - top;
                widget.X = availableSpace < widget.e0 ? widget.e0 : availableSpace;
            }
        }
    }

    public WidgetResolver(r6.c_2 factory) {}

    @Override
    public Object c() {
        return new ArrayList<>();
    }

}
