// Stand-in for the ads SDK's initialiser (ad service stand-in, no network): completes at once.
package m3;

import android.content.Context;

public class l_2 {
    public static void a(Context context, q3.b_2 listener) {
        listener.a(new q3.a_2());
    }
}
