/*
 * Foreground service that, for each start with a non-null intent, posts a notification on the
 * serviceChannel channel showing the input extra and runs a WallpaperLoadTask with the url and
 * lock extras.
 */
package com.zentetor;


import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.handlers.WallpaperLoadTask;

public class myService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String input = intent.getStringExtra("input");
            String url = intent.getStringExtra("url");
            String dual = intent.getStringExtra("dual");
            String lock = intent.getStringExtra("lock");

            Intent notificationIntent = new Intent(this, MainActivity.class);
            // Tapping the notification opens MainActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, 0);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "serviceChannel");
            builder.setContentText(input);
            builder.mNotification.icon = R.drawable.icon;
            builder.mContentIntent = pendingIntent;
            Notification notification = builder.build();

            // Id 1 is used on every start, so a later start replaces the same notification.
            startForeground(1, notification);

            // doing the task
            WallpaperLoadTask downloadTask = new WallpaperLoadTask(getApplicationContext());
            downloadTask.execute(url , lock);
        }
        // Returned even for a null intent; if the process is killed, the system restarts the
        // service and redelivers the last intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
