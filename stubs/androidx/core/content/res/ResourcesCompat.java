// Stand-in for the support library's font resource loader: the framework's Resources.getFont.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;

public class ResourcesCompat {
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    // Reports to cb at once: onFontRetrieved(typeface), or onFontRetrievalFailed(1) for a missing resource and onFontRetrievalFailed(-3) for a load error.
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback cb, Handler handler,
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
                cb.onFontRetrieved(typeface);
            } else {
                cb.callbackFailAsync(reason, handler);
            }
        }
        return typeface;
    }

    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);

        /**
         * Calls onFontRetrievalFailed at once on the calling thread and ignores handler, where the
         * library posts the call to the handler's thread.
         */
        public final void callbackFailAsync(int reason, Handler handler) {
            onFontRetrievalFailed(reason);
        }
    }
}
