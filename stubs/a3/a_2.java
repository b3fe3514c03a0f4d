// Stand-in for the text library's font-delivery callback: retrieved (h) or failed (g).
package a3;

import android.graphics.Typeface;

public abstract class a_2 {
    public abstract void g(int reason);

    public abstract void h(Typeface typeface, boolean synchronous);
}
