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

/**
 * Dialog button handler that starts the wallpaper service with the interval chosen on the picker.
 */
public final  class WallpaperPickListener implements  DialogInterface.OnClickListener {
  public final  WallpaperSliderFragment owner;
  public final  NumberPicker picker;
  public final  Intent intent;

  @Override
  public final void onClick(DialogInterface dialog, int which){

    WallpaperSliderFragment fragment = this.owner;
    NumberPicker numberPicker = this.picker;
    Intent serviceIntent = this.intent;

    int selectedIndex = numberPicker.getValue();

    // Same at-least-two-files rule as cycleWallpaper, so the service is not started with nothing
    // to cycle.
    // A folder that cannot be listed gives null and counts as empty.
    File[] files = fragment.wallpaperDir.listFiles();
    if (fragment.wallpaperDir.exists() && fragment.wallpaperDir.isDirectory() && files != null
        && new ArrayList<>(Arrays.asList(files)).size() > 1){

        serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
        // The picker value indexes timeOptions, so the picker range must stay within that array.
        serviceIntent.putExtra("value",fragment.timeOptions[selectedIndex]);
        Context context = fragment.getContext();
        // From API 26, a service started this way must call startForeground soon after starting.
        if (Build.VERSION.SDK_INT >= 26){

          context.startForegroundService(serviceIntent);
        }else {
          context.startService(serviceIntent);
        }
    }else {
      Toast.makeText(fragment.getContext(),"Download at least two wallpapers",Toast.LENGTH_LONG).show();
    }
  }
  public WallpaperPickListener(WallpaperSliderFragment owner,NumberPicker picker, Intent intent){
    super();
    this.owner = owner;
    this.picker = picker;
    this.intent = intent;
  }
}
