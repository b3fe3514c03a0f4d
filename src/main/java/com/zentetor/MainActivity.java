/*
 * Main screen: a toolbar with a drawer, two tabbed pages, shortcuts to the favourite and popular
 * wallpapers, a rating prompt based on the launch count, an interstitial ad and an exit dialog.
 * onCreate creates the notification channel, updates the launch counters in the "apprater"
 * preferences and starts ad initialisation. It also wires the buttons, links the ViewPager and
 * TabLayout both ways, and asks for storage permission if it is missing. interstitialAd stays null
 * until something sets it, and on exit its presence decides between showing the ad and closing the
 * task. The drawer menu opens a web page screen or offers to clear the app's data and restart.
 */
package com.zentetor;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import app.handlers.DismissDialogListener;
import app.handlers.LaterClickListener;
import app.handlers.MainAdLoadCallback;
import app.handlers.RateAppClickListener;
import app.handlers.RestartAppClickListener;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Index of the first tab, which holds WallpaperFragment. Any other index shows
     * CategoryFragment.
     */
    public static final int INITIAL_PAGE = 0;

    public ViewPager viewPager;
    public Button favoritesButton, popularButton;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before getSupportActionBar is used below.
        // Otherwise that call returns whatever the theme provides.
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        favoritesButton = findViewById(R.id.fava);
        popularButton = findViewById(R.id.popular);

        // The home button shows a menu icon, and onOptionsItemSelected turns a tap on it into
        // opening the drawer.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);

        actionBar.setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Both services post to this channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 on. Creating the channel again with the
            // same id on later launches keeps the existing channel.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("serviceChannel", "Wallpaper service", NotificationManager.IMPORTANCE_LOW));
        }

        if (!this.isFinishing()) {
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences prefs = getSharedPreferences("apprater", 0);
            // Once "dontshowagain" is true, the counter stops being updated and the prompt never
            // appears again.
            if (!prefs.getBoolean("dontshowagain", false)) {
                SharedPreferences.Editor editor = prefs.edit();

                // Increment launch counter
                long launch_count = prefs.getLong("launch_count", 0) + 1;
                editor.putLong("launch_count", launch_count);

                // Get date of first launch
                Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
                // A stored 0 means no first launch has been recorded yet. The current time is
                // saved once, and later launches reuse it.
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", date_firstLaunch);
                }

                // Ask for a rating from the fifth launch on
                if (launch_count >= 5) {
                    // The added delay is 0, so this check passes on every launch that reaches it.
                    // The prompt therefore appears from the fifth launch on, when launch_count is
                    // 5 or more.
                    if (System.currentTimeMillis() >= date_firstLaunch + (0)) {
                        // The prompt is built in code as a yellow vertical layout holding the
                        // message, a rate button and a later button.
                        final Dialog dialog = new Dialog(this);
                        dialog.setTitle("Rate ZenteTor");
                        LinearLayout layout = new LinearLayout(this);
                        layout.setBackgroundColor(Color.rgb(240, 200, 21));
                        layout.setPadding(25, 25, 25, 25);
                        layout.setWeightSum(0);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        TextView message = new TextView(this);
                        message.setTextColor(Color.BLACK);
                        message.setTextSize(16);
                        message.setText("If you enjoy using ZenteTor, Please take a moment to rate it. Thanks for your support!");
                        message.setPadding(4, 0, 4, 10);
                        layout.addView(message);
                        Button rateButton = new Button(this);
                        rateButton.getBackground().setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);
                        rateButton.setTextColor(Color.BLACK);
                        rateButton.setText("Rate ZenteTor");
                        rateButton.setTypeface(null, Typeface.BOLD);
                        // Both buttons are handed the same still-uncommitted editor along with the
                        // dialog.
                        rateButton.setOnClickListener(new RateAppClickListener(editor, this, dialog));
                        layout.addView(rateButton);
                        Button laterButton = new Button(this);
                        laterButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

                        laterButton.setText("Remind me later");

                        laterButton.setTextColor(Color.BLACK);
                        laterButton.setOnClickListener(new LaterClickListener(editor, dialog));

                        layout.addView(laterButton);

                        dialog.setContentView(layout);

                        dialog.show();
                    }
                }

                // commit writes the counter and the first-launch time synchronously, whether or
                // not the prompt was shown. It runs before any button tap, because show() does not
                // block.
                editor.commit();
            }
        }

        // Initialisation is asynchronous, so the ad load starts only inside its completion
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                MainActivity activity = MainActivity.this;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                // The ad unit id comes from a string resource, and the load callback receives this
                // activity.
                InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit), adRequest, new MainAdLoadCallback(activity));
            }
        });




        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this,AnimatedG.class);
                startActivity(i);
            }
        });
        popularButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this,AllWall.class);
                i.putExtra("name", "Popular");
                i.putExtra("type", "popular");
                startActivity(i);
            }
        });

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
         viewPager = findViewById(R.id.container);
        // Keeps one page on each side alive, which with two pages means both stay in memory.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Swipes update the selected tab, and the listener added below makes tab taps move the
        // pager, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        // Adds the tab listener directly to TabLayout's list, unless an equal listener is already
        // there.
        if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
            tabLayout.selectedListeners.add(tabSelectedListener);
        }

        // The permission is checked for this process's own pid and uid. Request code 1 identifies
        // this request in the permission result callback.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adding Click listener to navigation drawer to open the drawer.
        if (item.getItemId() == android.R.id.home) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);

            // The layout needs a drawer on the left edge, or tapping home throws.
            View drawerView = drawer.findDrawerWithGravity(Gravity.LEFT);
            if (drawerView != null) {
                drawer.openDrawer(drawerView, true);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " +
                        DrawerLayout.gravityToString(Gravity.LEFT));
            }

        }
        // Returns true for every item, so no item falls through to the default menu handling.
        return true;
    }
    /**
     * Deletes a file or directory tree depth first, because a directory must be empty before it
     * can be deleted. For dir holding a and b, it deletes a, then b, then dir. If deleting a
     * fails, it returns false at once and leaves b and dir in place.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list())
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;

        return fileOrDirectory.delete();
    }

    @Override
    public void onBackPressed() {
        Context context = MainActivity.this;
        AlertDialog dialog = new AlertDialog.Builder(context,R.style.MyDialogTheme).create();
        dialog.setTitle("Do you want to Exit?");
        dialog.setCanceledOnTouchOutside(false);
        // Set up the buttons
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes dismisses the dialog first. If an ad is loaded it is shown instead of
                // closing; otherwise the task is finished and removed from recents.
                dialog.dismiss();
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                }else {
                    finishAndRemoveTask();
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No only closes the dialog and leaves the activity running.
                dialog.dismiss();
            }
        });
        // Back never finishes this activity directly, so leaving always goes through this dialog.
        dialog.show();
    }

    /**
     * The drawer's items: the wallpaper site in the web page screen, or clearing the app's data.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_web) {
            // The "jet" extra carries the site address the web page screen is to open.
            startActivity(new Intent(this, webview.class).putExtra("jet", "https://wallpapers.example/"));
        } else if (item.getItemId() == R.id.nav_restart) {
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialogTheme).create();
            dialog.setTitle("Clear the app's data and restart?");
            // Yes is handled by RestartAppClickListener with this activity, and No dismisses the
            // dialog.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Yes", new RestartAppClickListener(this));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissDialogListener(this, dialog));
            dialog.show();
        }
        // Returning true shows the tapped item as selected in the drawer.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * A [FragmentPagerAdapter] with two pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count is fixed at two, so positions are 0 and 1.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment on each call. FragmentPagerAdapter calls getItem only when it
            // has no fragment for that position yet, and reuses the existing one afterwards.
            return position == INITIAL_PAGE ? new WallpaperFragment() : new CategoryFragment();
        }
    }
}
