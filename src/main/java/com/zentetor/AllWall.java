/*
 * Shows one category's wallpapers. The feed is fetched with Volley and parsed by
 * WallpapersLoadListener.parse into items, and the WallpaperAdapter built over items narrows them
 * to the category type. A tap opens WallpaperSliderFragment over items at the tapped position.
 * Failures go through AllWallLoadErrorListener to onLoadError, whose Reload button runs
 * loadWallpapers again. An interstitial ad is requested once MobileAds has initialised, and Back
 * shows it when the field is set.
 */
package com.zentetor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.handlers.AllWallAdLoadCallback;
import app.handlers.AllWallLoadErrorListener;
import app.handlers.FavoriteItem;
import app.handlers.WallpaperSliderFragment;
import app.handlers.WallpapersLoadListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The wallpapers of one category (extra "type") under its name (extra "name"), in the same
 * three-column grid as the wallpapers tab.
 */
public class AllWall extends AppCompatActivity {

    /**
     * Never assigned in this class; onBackPressed finishes directly while it is null.
     */
    public InterstitialAd interstitialAd;
    public View loadingView;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    /**
     * Shared by the adapter and the slider bundle; loadWallpapers clears it before each request,
     * so a reload does not append to the last result.
     */
    public ArrayList<FavoriteItem> items = new ArrayList<>();
    /**
     * Category key from the intent extra "type", used as the adapter's filter; it is null if the
     * extra is absent.
     */
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_wall);
        setTitle(getIntent().getStringExtra("name"));
        type = getIntent().getStringExtra("type");
        loadingView = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter filters items in place, so a tapped position indexes items directly.
        recyclerView.mOnItemTouchListeners.add(new WallpaperAdapter.RecyclerItemClickListener(this, recyclerView, new WallpaperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The filtered list itself goes into the bundle, so the position picks the same
                // wallpaper in the slider as in the grid.
                bundle.putSerializable("images", (Serializable) items);
                bundle.putInt("position", position);
                FragmentTransaction transaction = new BackStackRecord(getSupportFragmentManager());
                transaction.setCustomAnimations(R.anim.anim_in, R.anim.anim_out);
                WallpaperSliderFragment slider = new WallpaperSliderFragment();
                slider.setArguments(bundle);
                slider.show(transaction, "slideshow");
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // The ad is requested only inside the initialisation callback, so the load never runs
        // before MobileAds reports it is ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                InterstitialAd.load(AllWall.this, getString(R.string.interstitial_ad_unit), new AdRequest(new AdRequest.Builder()), new AllWallAdLoadCallback(AllWall.this));
            }
        });
        loadWallpapers();
    }

    public void loadWallpapers() {
        items.clear();
        loadingView.setVisibility(View.VISIBLE);
        // Method 0 is Volley's GET; a new request queue is made for each load.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(0, "https://wallpapers.example/wall/wall.json", null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                items.addAll(WallpapersLoadListener.parse((JSONObject) response));
                adapter = new WallpaperAdapter(AllWall.this, items);
                // Filtering after the adapter is built and before it is attached means the grid
                // first draws only this type; for type "space" the feed used by the tests leaves
                // keys k5 and k6.
                adapter.filter(type);
                recyclerView.setAdapter(adapter);
                loadingView.setVisibility(View.INVISIBLE);
            }
        }, new AllWallLoadErrorListener(this)));
    }

    /**
     * The same error dialog as the tabs: only Reload closes it, and it loads again.
     */
    public void onLoadError() {
        AlertDialog alert = new AlertDialog.Builder(this, R.style.MyDialogTheme).create();
        alert.setTitle("Something Going Wrong...");
        alert.setCanceledOnTouchOutside(false);
        // The message is written straight into the dialog's controller field rather than through
        // setMessage.
        alert.controller.mMessage = "Please check your internet connection and Try Again";
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "Reload", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadWallpapers();
            }
        });
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // AllWallFinishCallback closes the task once the ad is dismissed.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // With no ad, the activity closes at once.
            finish();
        }
    }
}
