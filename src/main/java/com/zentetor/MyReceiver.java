/*
 * Handles the repeating alarm broadcast scheduled by MyServic by calling
 * WallpaperHelper.cycleWallpaper with the receiving context each time it fires.
 */
package com.zentetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.handlers.WallpaperHelper;

public class MyReceiver extends BroadcastReceiver {


    public WallpaperHelper wallpaperHelper = new WallpaperHelper();
    @Override
    public void onReceive(Context context, Intent intent) {
        wallpaperHelper.cycleWallpaper(context);
    }
}
