/*
 * Glide request listener that hides the adapter's progressBar as soon as an image either finishes
 * loading or fails.
 */
package com.zentetor;

import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;



public class ImageLoadListener implements RequestListener {
    public final WallpaperAdapter adapter;

    @Override
    public boolean onResourceReady(Object resource,
                     Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        adapter.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its default handling: it sets the loaded image,
        // or the error drawable, on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                     Target target, boolean isFirstResource) {
        adapter.progressBar.setVisibility(View.GONE);
        return false;
    }

    public ImageLoadListener(WallpaperAdapter adapter) {
        this.adapter = adapter;
    }
}
