package app.handlers;

import android.view.View;

import com.zentetor.CategoryFragment;

public final class MainLoadErrorListener implements e2.r_2.a_2 {
   public final CategoryFragment activity;

   public MainLoadErrorListener(final CategoryFragment activity) {
      this.activity = activity;
   }

   @Override
   public final void a(final e2.v_2 error) {
      CategoryFragment fragment = this.activity;
      fragment.progressBar.setVisibility(View.INVISIBLE);
      // Only these four error types reach showErrorDialog. Unlike AllWallLoadListener, there is no
      // finishing check.
      if (error instanceof e2.k_2 || error instanceof e2.n_2 || error instanceof e2.m_2 || error instanceof e2.u_2) {
         fragment.showErrorDialog();
      }
   }
}
