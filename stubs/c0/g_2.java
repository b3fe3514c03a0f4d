// Stand-in for the support library's font resource loader: the framework's Resources.getFont.
package c0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

public class g_2 {
    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }

    // Reports to cb at once: e(typeface), or d(1) for a missing resource and d(-3) for a load error.
    public static Typeface b(Context context, int id, TypedValue value, int style, c_2 cb, Handler handler,
            boolean fromInflater, boolean cachedOnly) {
        Typeface typeface = null;
        int reason = -3;
        try {
            typeface = context.getResources().getFont(id);
        } catch (Resources.NotFoundException e) {
            reason = 1;
        } catch (RuntimeException e) {
            reason = -3;
        }
        if (cb != null) {
            if (typeface != null) {
                cb.e(typeface);
            } else {
                cb.a(reason, handler);
            }
        }
        return typeface;
    }

    public abstract static class c_2 {
        public abstract void e(Typeface typeface);

        public abstract void d(int reason);

        public final void a(int reason, Handler handler) {
            d(reason);
        }
    }
}
