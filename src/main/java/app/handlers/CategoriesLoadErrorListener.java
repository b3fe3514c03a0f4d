/*
 * Volley error callback for a CategoryFragment's category request. It hides the fragment's
 * progress bar, and for connection, parse, server and timeout failures it lets the fragment show
 * its error dialog.
 */
package app.handlers;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.zentetor.CategoryFragment;

public final class CategoriesLoadErrorListener implements Response.ErrorListener {
   public final CategoryFragment fragment;

   public CategoriesLoadErrorListener(final CategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onErrorResponse(final VolleyError error) {
      // Runs before the type test, so any other VolleyError still stops the spinner but shows
      // nothing.
      fragment.progressBar.setVisibility(View.INVISIBLE);
      // Only these four error types reach showErrorDialog. Unlike AllWallLoadErrorListener, there is no
      // finishing check.
      if (error instanceof NoConnectionError || error instanceof ParseError || error instanceof ServerError || error instanceof TimeoutError) {
         fragment.showErrorDialog();
      }
   }
}
