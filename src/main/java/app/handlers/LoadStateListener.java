package app.handlers;

import android.view.View;

import com.zentetor.WallpaperFragment;

public final class LoadStateListener implements e2.r_2.a_2 {
    public final WallpaperFragment activity;

    public LoadStateListener(WallpaperFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e2.v_2 error) {
        WallpaperFragment fragment = this.activity;
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.imageView.setVisibility(View.INVISIBLE);
        // Both views are hidden on every error. Only these four error types also bring up the
        // error dialog.
        if (error instanceof e2.k_2 || error instanceof e2.n_2 || error instanceof e2.m_2 || error instanceof e2.u_2) {
            fragment.showErrorDialog();
        }

    }
}
