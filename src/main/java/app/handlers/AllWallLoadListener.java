package app.handlers;

import android.view.View;

import com.zentetor.AllWall;

public final class AllWallLoadListener implements e2.r_2.a_2 {
   public final AllWall activity;

   public AllWallLoadListener(final AllWall activity) {
      this.activity = activity;
   }

   @Override
   public final void a(final e2.v_2 error) {
      AllWall activity = this.activity;
      activity.loadingView.setVisibility(View.INVISIBLE);
      // Only these four error types reach onLoadError, and never while finishing. The loading view
      // is hidden for every error.
      if ((error instanceof e2.k_2 || error instanceof e2.n_2 || error instanceof e2.m_2 || error instanceof e2.u_2)
            && !activity.isFinishing()) {
         activity.onLoadError();
      }
   }
}
