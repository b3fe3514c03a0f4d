/*
 * Dialog button handler that empties the favorites of AnimatedG. The list loaded through
 * WallpaperHelper is emptied and saved back, then the adapter is notified, the activity's own
 * favorites list cleared and the fab hidden.
 */
package app.handlers;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import com.zentetor.AnimatedG;

import java.util.ArrayList;
import java.util.Objects;

public class ClearListClickListener implements DialogInterface.OnClickListener {
   public final AnimatedG activity;

   public ClearListClickListener(final AnimatedG activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which) {
      WallpaperHelper helper = activity.wallpaperHelper;
      Application application = activity.getApplication();
      // A null helper throws NullPointerException here, before the try block, so the catch below
      // does not swallow it.
      Objects.requireNonNull(helper);

      try {
         ArrayList<FavoriteItem> favorites = helper.loadFavorites(application);
         if (favorites != null) {
            favorites.removeAll(favorites);
            helper.saveFavorites(application, favorites);
         }
      } catch (Throwable e) {
         // Ignored; the on-screen list is cleared regardless.
      }

      this.activity.adapter.mObservable.notifyChanged();
      this.activity.favorites.clear();
      this.activity.fab.setVisibility(View.GONE);
   }
}
