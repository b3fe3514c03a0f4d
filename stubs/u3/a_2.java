// Stand-in for the ads SDK's interstitial ad (ad service stand-in, no network): loads always, showing reports shown then dismissed.
package u3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    private m3.i_2 callback;

    // Delivers a loaded ad to cb.b on the main looper.
    public static void a(Context context, String adUnit, m3.d_2 request, b_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.b(new a_2() { }));
    }

    public void b(m3.i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
