/*
 * Volley error callback for a WallpaperFragment's feed request and the failure counterpart of
 * WallpapersLoadListener's success path. It clears the fragment's loading views, and for
 * connection, parse, server and timeout failures it asks the fragment for its error dialog.
 */
package app.handlers;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.zentetor.WallpaperFragment;

public final class WallpapersLoadErrorListener implements Response.ErrorListener {
    public final WallpaperFragment fragment;

    public WallpapersLoadErrorListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        // WallpapersLoadListener.onResponse hides the same two views, so a failed load ends in the
        // same view state as a successful one.
        fragment.imageView.setVisibility(View.INVISIBLE);
        // Both views are hidden on every error. Only these four error types also bring up the
        // error dialog.
        if (error instanceof NoConnectionError || error instanceof ParseError || error instanceof ServerError || error instanceof TimeoutError) {
            fragment.showErrorDialog();
        }

    }
}
