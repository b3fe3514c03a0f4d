// Stand-in for the image-loading library's request options: each option is recorded and the options returned.
package com.bumptech.glide.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

public class RequestOptions {
    public boolean isScaleOnlyOrNoTransform;
    public final Map<Object, Object> options = new HashMap<>();

    public RequestOptions transform(DownsampleStrategy strategy, Object transformation) {
        options.put(DownsampleStrategy.class, strategy);
        return transform(new Object[] {transformation});
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return set(DiskCacheStrategy.class, diskCacheStrategy);
    }

    public RequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return set("skipMemoryCache", skipMemoryCache);
    }

    public RequestOptions priority(Priority priority) {
        return set(Priority.class, priority);
    }

    public RequestOptions transform(Object... transformations) {
        return set("transformations", transformations);
    }

    /**
     * This only records the pair and returns this, with no lock check or auto-clone as in Glide's
     * options.
     */
    public RequestOptions set(Object key, Object value) {
        options.put(key, value);
        return this;
    }
}
