/*
 * Drives the automatic wallpaper changer end to end under Robolectric. PNGs of distinct widths are
 * saved to the ZenteTor pictures folder, so the width of the current home-screen wallpaper tells
 * which file is set. The test starts the changer from the slider's Auto dialog, runs the
 * foreground MyServic it starts, fires its repeating alarm and sends accelerometer shakes. It then
 * stops the changer and checks that no alarm remains.
 */
package com.zentetor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.handlers.WallpaperHelper;
import app.handlers.WallpaperSliderFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

/** Auto changer: interval dialog, MyServic, alarm to MyReceiver, shake, stop. */
@RunWith(RobolectricTestRunner.class)
public class AutoChangerTest {
    /**
     * Every image() file goes here, and file(i) reads the names back from it.
     */
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZenteTor");
    Context app = FavouritesTest.app();

    /** Saves a PNG of the given width; the file is named by its width. */
    void image(int w) throws Exception {
        dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File(dir, w + ".png"))) {
            // A bitmap one pixel high and w pixels wide: image(2) writes 2.png, and a wallpaper of
            // width 2 means that file was applied.
            Bitmap.createBitmap(w, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** Auto, pick value, Start; returns the started service intent or null. */
    Intent start(WallpaperSliderFragment s, int value) {
        s.autoButton.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).setValue(value);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the dialog's Start button started no service.
        return shadowOf((Application) app).getNextStartedService();
    }

    /** Width of the home-screen wallpaper, i.e. the number in its file's name. */
    int wallpaper() {
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth();
    }

    int fire(AlarmManager am) {
        shadowOf(am).fireAlarm(shadowOf(am).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        return wallpaper();
    }

    int file(int i) {
        // Turns listFiles()[i], for example "2.png", back into its width, 2, for comparison with
        // wallpaper().
        return Integer.parseInt(dir.listFiles()[i].getName().replace(".png", ""));
    }

    /** Four accelerating samples 0.1 s apart; the wallpaper stays w until the last one. */
    void shake(SensorManager sm, Sensor acc, int w) {
        for (int t = 0; t < 4; t++) {
            assertEquals(w, wallpaper());
            // Each sample is (10, 9, 0), about 13.45 m/s² in magnitude since 10² + 9² = 181, taken
            // at 0, 0.1, 0.2 and 0.3 s; only the fourth brings the span past 0.25 s.
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc)
                    .setValues(new float[] {10, 9, 0}).setTimestamp(t * 100_000_000L).build());
        }
    }

    @Test
    public void startRunsServiceAlarmAndShakeCycleWallpapersAndAutoStops() throws Exception {
        // currentIndex is static, so it is reset to give a known start for the cycle order checked
        // below.
        WallpaperHelper.currentIndex = 0;
        WallpaperSliderFragment s = FavouritesTest.tap(FavouritesTest.open("a"), 0);
        image(1);
        assertNull(start(s, 3));
        assertEquals("Download at least two wallpapers", ShadowToast.getTextOfLatestToast());
        image(2);
        File listed = s.wallpaperDir;
        // a folder that exists but cannot be listed, as without the storage permission
        s.wallpaperDir = new File(dir.getPath()) {
            @Override
            public File[] listFiles() {
                return null;
            }
        };
        assertNull(start(s, 3));
        WallpaperHelper helper = new WallpaperHelper();
        helper.wallpaperDir = s.wallpaperDir;
        // cycleWallpaper on a folder whose listing is null must return without throwing; the test
        // only passes if it does.
        helper.cycleWallpaper(app);
        s.wallpaperDir = listed;
        Intent i = start(s, 3);
        assertEquals("ACTION_START_FOREGROUND_SERVICE", i.getAction());
        // Picker value 3 becomes the "15 Min" extra, which the alarm below turns into 15 × 60 ×
        // 1000 = 900000 ms.
        assertEquals("15 Min", i.getStringExtra("value"));

        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(acc);
        ServiceController<MyServic> c = Robolectric.buildService(MyServic.class, i).create().startCommand(0, 1);
        Notification n = shadowOf(c.get()).getLastForegroundNotification();
        // The foreground notification's channel must be registered with the NotificationManager.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()));
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
        assertEquals(15 * 60 * 1000, alarm.getIntervalMs());
        // The alarm's PendingIntent targets MyReceiver, which makes the change when fireAlarm
        // delivers it.
        assertEquals(MyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // With currentIndex at 0, the first alarm applies the second listed file, and the next one
        // wraps back to the first.
        assertEquals(file(1), fire(am));
        assertEquals(file(0), fire(am));

        // a shake: at least 0.25 s of samples, three quarters of them above 13 m/s²
        shake(sm, acc, file(0));
        assertEquals(file(1), wallpaper());

        ActivityManager.RunningServiceInfo r = new ActivityManager.RunningServiceInfo();
        r.service = new ComponentName(app, MyServic.class);
        // Listing MyServic as running makes the Auto button send a stop instead of opening the
        // dialog.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(r));
        s.autoButton.performClick();
        Intent stop = shadowOf((Application) app).getNextStartedService();
        assertEquals("ACTION_STOP_FOREGROUND_SERVICE", stop.getAction());
        // the stop may reach a fresh instance, the one that started the alarm being gone
        c.destroy();
        // Once the first instance is destroyed, a shake no longer changes the wallpaper.
        shake(sm, acc, file(1));
        assertEquals(file(1), wallpaper());
        Robolectric.buildService(MyServic.class, stop).create().startCommand(0, 2).destroy();
        // A fresh instance handling the stop still cancels the alarm.
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    }
}
