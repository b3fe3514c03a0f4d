/*
 * Dialog button handler that wipes the app's data directory and relaunches the app. Each entry in
 * the parent of the cache directory except the one named lib is deleted recursively, an alarm is
 * set to start Splash about 100 ms later, and the process then exits.
 */
package app.handlers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.zentetor.MainActivity;
import com.zentetor.Splash;

import java.io.File;

public class RestartAppClickListener implements DialogInterface.OnClickListener {

   public final MainActivity activity;

   public RestartAppClickListener(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which) {
      File cacheDir = activity.getCacheDir();
      File appDir = new File(cacheDir.getParent());
      if(appDir.exists()) {
         for(String name : appDir.list()) {
            if(!name.equals("lib")) {
               MainActivity.deleteRecursive(new File(appDir, name));
               Log.i("EEEEERRRRRRROOOOOOORRRR", "**************** File /data/data/APP_PACKAGE/" + name + " DELETED *******************");
            }
         }
      }

      // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code before
      // this one is created, so the alarm fires the new intent.
      PendingIntent pendingIntent = PendingIntent.getActivity(activity, 123456, new Intent(activity, Splash.class), PendingIntent.FLAG_CANCEL_CURRENT);
      ((AlarmManager)activity.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100L, pendingIntent);
      // System.exit ends the process at once, so the alarm must already be registered; the
      // relaunch then comes from the alarm alone.
      System.exit(0);
   }
}
