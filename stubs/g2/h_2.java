// Stand-in for the image-loading library's request builder: fetch on a worker thread, decode, set on the main looper.
package g2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class h_2<T> {
    private static final Executor POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    /** The latest request per view (main thread only), so a late result never overwrites a newer one. */
    private static final Map<ImageView, h_2<?>> LATEST = new WeakHashMap<>();

    public c3.c_2 q;
    public h_2<?> r;
    public j_2 o;
    public boolean s = true;
    private final String url;
    private c3.d_2 options;

    h_2(String url) {
        this.url = url;
    }

    public h_2<T> a(c3.d_2 options) {
        this.options = options;
        return this;
    }

    public h_2<T> e(final ImageView view) {
        LATEST.put(view, this);
        POOL.execute(() -> {
            if (r != null) {
                r.load(view, this);
            }
            load(view, this);
        });
        return this;
    }

    /** Fetches and decodes this request's URL, then shows it in view while owner is still its latest request. */
    private void load(final ImageView view, final h_2<?> owner) {
        Bitmap bitmap = null;
        IOException error = null;
        try {
            URLConnection c = new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                error = new IOException("Cannot decode " + url);
            }
        } catch (IOException e) {
            error = e;
        }
        final Bitmap result = bitmap;
        final IOException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LATEST.get(view) != owner) {
                return;
            }
            if (result != null) {
                view.setImageBitmap(result);
                if (q != null) {
                    q.b(view.getDrawable(), url, null, j2.a_2.REMOTE, true);
                }
            } else if (q != null) {
                q.a(new m2.r_2(failure), url, null, true);
            }
        });
    }
}
