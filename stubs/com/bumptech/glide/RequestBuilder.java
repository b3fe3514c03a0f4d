// Stand-in for the image-loading library's request builder: fetch on a worker thread, decode, set on the main looper.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {
    private static final Executor POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    /** The latest request per view (main thread only), so a late result never overwrites a newer one. */
    private static final Map<ImageView, RequestBuilder<?>> LATEST = new WeakHashMap<>();

    public RequestListener requestListener;
    public RequestBuilder<?> thumbnailBuilder;
    public TransitionOptions transitionOptions;
    public boolean isDefaultTransitionOptionsSet = true;
    private final String url;
    private RequestOptions options;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        // Options are kept but never applied in this stub; the library uses them for caching,
        // transforms, priority and decoding.
        this.options = options;
        return this;
    }

    public RequestBuilder<T> into(final ImageView view) {
        LATEST.put(view, this);
        POOL.execute(() -> {
            if (thumbnailBuilder != null) {
                thumbnailBuilder.load(view, this);
            }
            load(view, this);
        });
        return this;
    }

    /** Fetches and decodes this request's URL, then shows it in view while owner is still its latest request. */
    private void load(final ImageView view, final RequestBuilder<?> owner) {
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
                // The bitmap is set before the listener runs and the listener's return value is
                // ignored; in the library a true return stops the image from being set.
                view.setImageBitmap(result);
                if (requestListener != null) {
                    requestListener.onResourceReady(view.getDrawable(), url, null, DataSource.REMOTE, true);
                }
            } else if (requestListener != null) {
                requestListener.onLoadFailed(new GlideException(failure), url, null, true);
            }
        });
    }
}
