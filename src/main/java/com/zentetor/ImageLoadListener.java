package com.zentetor;

import android.view.View;

import d3.g_2;

import m2.r_2;

/**
 * Hides the adapter's progress bar in both callbacks, so the bar goes away whichever way an image
 * load ends.
 */
public class ImageLoadListener implements c3.c_2 {
    public final WallpaperAdapter adapter;

    @Override
    public boolean b(Object resource,
                     Object model, g_2 target, j2.a_2 dataSource, boolean isFirstResource) {
        adapter.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(r_2 e, Object model,
                     g_2 target, boolean isFirstResource) {
        adapter.progressBar.setVisibility(View.GONE);
        return false;
    }

    public ImageLoadListener(WallpaperAdapter adapter) {
        this.adapter = adapter;
    }
}
