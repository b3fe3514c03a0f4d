/*
 * Returns the package name that owns the app's resources, found through a known string resource
 * id, and falls back to the context's package name when that id cannot be resolved.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Resources;

import com.zentetor.R;

public final class ResourcePackageHelper {
   public static String getPackageNameOrDefault(Context context) {
      String packageName;
      try {
         packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
      } catch (Resources.NotFoundException e) {
         packageName = context.getPackageName();
      }

      return packageName;
   }
}
