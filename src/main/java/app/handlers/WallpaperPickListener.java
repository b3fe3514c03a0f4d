/*
 * Handles the confirm button of a number-picker dialog. If the wallpaper folder holds at least two
 * files, it starts the wallpaper service with the chosen interval; otherwise it shows a toast.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.NumberPicker;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final  class WallpaperPickListener implements  DialogInterface.OnClickListener {
  public final  WallpaperSliderFragment owner;
  public final  NumberPicker picker;
  public final  Intent intent;

  @Override
  public final void onClick(DialogInterface dialog, int which){

    // The value indexes owner.timeOptions directly, so the picker's range must stay within that
    // array's bounds.
    int selectedIndex = picker.getValue();

    // Same at-least-two-files rule as cycleWallpaper, so the service is not started with nothing
    // to cycle.
    // A folder that cannot be listed gives null and counts as empty.
    File[] files = owner.wallpaperDir.listFiles();
    if (owner.wallpaperDir.exists() && owner.wallpaperDir.isDirectory() && files != null
        && new ArrayList<>(Arrays.asList(files)).size() > 1){

        intent.setAction("ACTION_START_FOREGROUND_SERVICE");
        // The chosen option rides on the caller's intent under the "value" key.
        intent.putExtra("value",owner.timeOptions[selectedIndex]);
        Context context = owner.getContext();
        // From API 26 the service is started as a foreground service; older versions use a plain
        // start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

          context.startForegroundService(intent);
        }else {
          context.startService(intent);
        }
    }else {
      Toast.makeText(owner.getContext(),"Download at least two wallpapers",Toast.LENGTH_LONG).show();
    }
  }
  public WallpaperPickListener(WallpaperSliderFragment owner,NumberPicker picker, Intent intent){
    this.owner = owner;
    this.picker = picker;
    this.intent = intent;
  }
}
