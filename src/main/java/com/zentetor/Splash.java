/*
 * Shows a splash layout, starts MainActivity from a background thread after about one second, and
 * finishes itself as soon as it is paused.
 */
package com.zentetor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Thread newThread = new Thread() {
            public void run() {
                try {
                    // The sleep runs off the main thread, so the splash screen stays responsive
                    // while it waits.
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so that MainActivity starts even if the sleep is
                    // interrupted.
                    startActivity(new Intent(Splash.this, MainActivity.class));
                }
            }
        };
        newThread.start();
    }
    @Override
    public void onPause() {
        super.onPause();

        // Finishing on pause drops the splash from the back stack once MainActivity covers it.
        finish();
    }
}
