package com.zentetor;

import a0.j_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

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
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, 0);

            j_2 builder = new j_2(this, "serviceChannel");
            builder.d(input);
            builder.o.icon = R.drawable.icon;
            builder.g = pendingIntent;
            Notification notification = builder.a();

            startForeground(1, notification);

            // doing the task
            WallpaperLoadTask downloadTask = new WallpaperLoadTask(getApplicationContext());
            downloadTask.execute(url , lock);
        }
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
