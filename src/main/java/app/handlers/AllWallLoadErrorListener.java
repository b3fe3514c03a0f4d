/*
 * Handles a failed Volley request for the AllWall activity by hiding its loading view and, for
 * some error types, calling onLoadError.
 */
package app.handlers;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.zentetor.AllWall;

public final class AllWallLoadErrorListener implements Response.ErrorListener {
   public final AllWall activity;

   public AllWallLoadErrorListener(final AllWall activity) {
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(final VolleyError error) {
      activity.loadingView.setVisibility(View.INVISIBLE);
      // Only connection, parse, server and timeout errors reach onLoadError, and any other
      // VolleyError type just hides the loading view; the isFinishing check skips it for an
      // activity already closing.
      if ((error instanceof NoConnectionError || error instanceof ParseError || error instanceof ServerError || error instanceof TimeoutError)
            && !activity.isFinishing()) {
         activity.onLoadError();
      }
   }
}
