/*
 * Runs as a foreground service that schedules repeated broadcasts to MyReceiver and also listens
 * for device shakes. onCreate registers a ShakeDetector on the accelerometer, with a
 * ServiceCallback bound to this service. onStartCommand handles two actions: start posts the
 * notification, enters the foreground and sets a repeating alarm from the interval extra; stop
 * stops the service and cancels that alarm. onDestroy unregisters the shake listener and cancels
 * the timer.
 */
package com.zentetor;


import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.Timer;

import app.handlers.ServiceCallback;
import app.handlers.WallpaperHelper;

public class MyServic extends Service {

    public String interval;
    public AlarmManager alarmManager;
    public SensorManager sensorManager;
    public PendingIntent pendingIntent;
    public WallpaperHelper wallpaperHelper;
    public ShakeDetector shakeDetector;
    public Timer myTimer;

    public MyServic() {
        myTimer = new Timer();
        wallpaperHelper = new WallpaperHelper();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Shake detection is registered only if the device has
     * one.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        ServiceCallback serviceCallback = new ServiceCallback(this);
        shakeDetector = new ShakeDetector(serviceCallback);
        // The detector's sensor starts out unset and is filled with the default accelerometer. On
        // devices without one, registration is skipped and sensor stays null.
        if (shakeDetector.sensor == null) {
            shakeDetector.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (shakeDetector.sensor != null){
                // Uses the fastest delivery rate, so shakes are seen quickly at the cost of many
                // more sensor events.
                sensorManager.registerListener(shakeDetector, shakeDetector.sensor, SensorManager.SENSOR_DELAY_FASTEST);
            }

        }

    }

    @Override
    public int onStartCommand(Intent intent, final int flags, int startId) {

        // Get the action type from intent
        if (intent != null) {
            final String action = intent.getAction();
            final String interval = intent.getStringExtra("value");
            if (interval != null){
                // Only the first two characters are kept, so the extra must begin with two digits:
                // "15 minutes" gives "15". A string shorter than two characters throws here.
                this.interval = interval.substring(0, 2);
            }

            // A switch on a null string throws, so every intent that reaches this point needs an
            // action.
            switch (action) {
                case "ACTION_START_FOREGROUND_SERVICE":
                    String CHANNEL_ONE_ID = "serviceChannel";

                    Notification notification;
                    // From API 26 on, the notification must name the channel that MainActivity
                    // creates. Older versions use the compat builder with no channel.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        notification = new Notification.Builder(MyServic.this, CHANNEL_ONE_ID)
                            .setSmallIcon(R.drawable.icon)
                            .setContentText("Wallpaper will change on specific time...")
                            .setAutoCancel(true).build();
                    } else {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, null);
                        builder.mNotification.icon = R.drawable.icon;
                        builder.setContentText("Wallpaper will change on specific time...");
                        builder.mPriority = 0;
                        builder.setAutoCancel(true);
                        notification = builder.build();
                    }
                    // Moves the service to the foreground with notification id 1, using the
                    // notification built above.
                    startForeground(1, notification);

                    alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    Intent intent1 = new Intent(MyServic.this, MyReceiver.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Request code 101 with FLAG_UPDATE_CURRENT keeps a single pending broadcast,
                    // which the stop action can rebuild and cancel.
                    pendingIntent = PendingIntent.getBroadcast(MyServic.this, 101, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                    // The first broadcast fires at once, then once per interval in minutes, waking
                    // the device. "15" becomes 15*60*1000 = 900000 ms. If no interval was ever
                    // received, parseInt throws.
                    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),Integer.parseInt(this.interval)*60*1000, pendingIntent);

         Toast.makeText(getApplicationContext(), "Auto Wallpaper Changer is Started.", Toast.LENGTH_LONG).show();
                    break;
                case "ACTION_STOP_FOREGROUND_SERVICE":
                    // Asking the service to stop does not end this method, so the toast and the
                    // alarm cancellation below still run.
                    stopService(new Intent(getApplicationContext(), MyServic.class));
                    Toast.makeText(getApplicationContext(), "Auto Wallpaper Changer is Stopped.", Toast.LENGTH_LONG).show();
                    // Request code 101 and the same receiver give back the PendingIntent of the start
                    // action, even in an instance that did not handle it.
                    alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    pendingIntent = PendingIntent.getBroadcast(MyServic.this, 101, new Intent(MyServic.this, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager.cancel(pendingIntent);
                    break;
                }
        }

        // Return START_STICKY. The return value tells the system how to
        // respond if the system kills the service after onStartCommand().
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Removes the shake listener registered in onCreate and cancels the Timer created in the
        // constructor.
        sensorManager.unregisterListener(shakeDetector);
        myTimer.cancel();

    }

}
