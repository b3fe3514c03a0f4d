/*
 * Shows wallpapers fetched as JSON in a three-column grid and lets the user filter, view and
 * download them. onCreateView binds 19 filter buttons to one click listener, sets up the grid, tap
 * and long-press handling and swipe-to-refresh, then calls loadWallpapers. loadWallpapers empties
 * items and queues a Volley GET for url. The result goes to WallpapersLoadListener or
 * WallpapersLoadErrorListener, each given this fragment, which is why the view fields are public.
 * A tap opens WallpaperSliderFragment over the whole items list at the tapped position, and a long
 * press downloads that item's image through the system DownloadManager once storage permission is
 * held.
 */
package com.zentetor;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.handlers.FavoriteItem;
import app.handlers.WallpapersLoadErrorListener;
import app.handlers.WallpaperSliderFragment;
import app.handlers.WallpapersLoadListener;

public class WallpaperFragment extends Fragment {

    public ImageView imageView;
    public WallpaperAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    /**
     * Cleared in place by loadWallpapers. The tap and long-press handlers index it by adapter
     * position, so its order must match the rows.
     */
    public List<FavoriteItem> items = new ArrayList<>();
    /**
     * Read each time loadWallpapers runs, so changing it before a reload sends the next request to
     * the new address.
     */
    public String url = "https://wallpapers.example/wall/wall.json";
    public RecyclerView recyclerView;
    /**
     * Maps each filter button's view id to a keyword, which is passed to adapter.filter exactly as
     * written. A view whose id matches no case does nothing, and adapter must already be set when
     * a button is pressed.
     */
    public final View.OnClickListener categoryClickListener = view -> {
        switch (view.getId()) {
            case R.id.white:
                adapter.filter("white");
                break;
            case R.id.black:
                adapter.filter("black");
                break;
            case R.id.red:
                adapter.filter("red");
                break;
            case R.id.green:
                adapter.filter("green");
                break;
            case R.id.aqua:
                adapter.filter("aqua");
                break;
            case R.id.pink:
                adapter.filter("pink");
                break;
            case R.id.yellow:
                adapter.filter("yellow");
                break;
            case R.id.orange:
                adapter.filter("orange");
                break;
            case R.id.blue:
                adapter.filter("blue");
                break;
            case R.id.car:
                adapter.filter("vichcle");
                break;
            case R.id.land:
                adapter.filter("landscapes");
                break;
            case R.id.flower:
                adapter.filter("flowers");
                break;
            case R.id.food:
                adapter.filter("food");
                break;
            case R.id.love:
                adapter.filter("love");
                break;
            case R.id.sea:
                adapter.filter("sea");
                break;
            case R.id.anim:
                adapter.filter("animal");
                break;
            case R.id.bird:
                adapter.filter("bird");
                break;
            case R.id.misc:
                adapter.filter("mixlen");
                break;
            case R.id.other:
                adapter.filter("others");
                break;
        }
    };

    public static final int ZERO_INDEX = 0;

    public WallpaperFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.tops, container, false);

        // All 19 buttons share categoryClickListener, which tells them apart by view id. A new
        // filter therefore needs both a line here and a case in the switch.
        rootView.findViewById(R.id.white).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.black).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.red).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.green).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.aqua).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.pink).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.yellow).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.orange).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.blue).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.car).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.land).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.flower).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.food).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.love).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.sea).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.anim).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.bird).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.misc).setOnClickListener(categoryClickListener);
        rootView.findViewById(R.id.other).setOnClickListener(categoryClickListener);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Three spans match the literal 3 used in WallpaperSpacingDecoration. Changing one without
        // the other makes the column gaps uneven.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        progressBar = rootView.findViewById(R.id.progressBar);
        imageView = rootView.findViewById(R.id.myimg);
        int spanCount = 3;
        final LinearLayout layoutBottom = rootView.findViewById(R.id.bottom_she);
        // Converts 2 dp to whole pixels, for example 6 px at density 3.0 or 5 px at density 2.5
        // after rounding.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, getResources().getDisplayMetrics()));
        RecyclerView.ItemDecoration itemDecoration = new WallpaperSpacingDecoration(spanCount, spacing, true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The behavior returned is not kept. The call still requires the bottom_she view to carry
        // a BottomSheetBehavior inside a CoordinatorLayout, or it throws.
        BottomSheetBehavior.from(layoutBottom);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that adapter changes do not change its own bounds, so it
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        swipeRefresh = rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.main);

        recyclerView.mOnItemTouchListeners.add(new WallpaperAdapter.RecyclerItemClickListener(getContext(), recyclerView,
                new WallpaperAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        List<FavoriteItem> favList = items;
                        // With no items loaded, a tap only shows a toast and opens nothing.
                        if (favList != null && favList.size() > 0) {
                            Bundle args = new Bundle();
                            // The cast holds for the ArrayList the field starts with. Each
                            // FavoriteItem must also be Serializable when the bundle is written
                            // out.
                            args.putSerializable("images", (Serializable) items);
                            args.putInt("position", position);
                            FragmentManager fm = mFragmentManager;
                            // The transaction is built on the manager this fragment belongs to,
                            // and animations are set before show(). show() adds the dialog under
                            // the tag "slideshow" and commits the transaction.
                            FragmentTransaction ft = new BackStackRecord(fm);
                            ft.setCustomAnimations(R.anim.anim_in, R.anim.anim_out);
                            WallpaperSliderFragment newFragment = new  WallpaperSliderFragment();
                           newFragment.setArguments(args);
                            newFragment.show(ft, "slideshow");
                        } else {
                            Toast.makeText(getContext(), "Try Again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        List<FavoriteItem> favList = items;
                        Toast toast;
                        if (favList != null && favList.size() > 0) {

                            File fileLocation =
                                    new File("/storage/emulated/0/Pictures/WallpaperArts");
                            // The item's image URL is the download source, and its last path
                            // segment also names the saved file.
                            Uri uri = Uri.parse(String.valueOf(items.get(position).imageUrl));
                            Context context = getActivity();
                            // Checks the permission for this app's own process id and user id,
                            // which amounts to a self-permission check.
                            if (context.checkPermission(
                                    "android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                                Context hostContext = getContext();
                                DownloadManager downloadManager = (DownloadManager) hostContext
                                        .getSystemService(Context.DOWNLOAD_SERVICE);

                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.setNotificationVisibility(
                                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setTitle("ZenteTor");
                                request.setDescription("Image is downloading...");
                                // The file is saved as Pictures/ZenteTor/<last URL path
                                // segment>, so two URLs ending in the same file name share a path.
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                                        "ZenteTor/" + uri.getLastPathSegment());
                                // Media scanning lets the finished file show up in gallery apps,
                                // and the next call also lists it in the system downloads screen.
                                request.allowScanningByMediaScanner();
                                request.setVisibleInDownloadsUi(true);
                                downloadManager.enqueue(request);


                            } else {
                                // Without the permission, the request is made with request code 1
                                // and the method returns before any toast. Nothing is queued, so
                                // the user has to long-press again after granting.
                                ActivityCompat.requestPermissions(WallpaperFragment.this.getActivity(),
                           new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                                return;
                            }

                            // Shown only when the download was queued.
                            toast = Toast.makeText(getContext(),
                                    "HD Wallpaper will download soon in Photo Gallery...", Toast.LENGTH_LONG);

                        } else {
                            toast = Toast.makeText(getContext(), "Try Again", Toast.LENGTH_SHORT);
                        }

                        // toast is set on both paths that reach this line, so it is never null
                        // here.
                        toast.show();
                    }
                }));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // handle of network and if items list is null or empty
                if (isNetworkAvailable()) {
                    // A reload starts only when items already holds entries. With an empty list,
                    // the gesture just stops the spinner.
                    if (items != null && items.size() > 0) {
                        items.clear();
                        loadWallpapers();
                        // The adapter is notified right away, before the asynchronous response
                        // arrives.
                        adapter.mObservable.notifyChanged();
                    }
                } else {
                    Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
                }
                // The pull spinner stops at once in every branch. The real load shows progress
                // through progressBar.
                swipeRefresh.setRefreshing(false);
            }
        });

        // Configure the refreshing colors
        swipeRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        loadWallpapers();

        return rootView;
    }

    private boolean isNetworkAvailable() {
      ConnectivityManager connectivityManager =
              (ConnectivityManager) getContext().
              getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever an active network record exists, without checking whether that
        // network is connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Spacing for the three-column grid. It is static, so it holds no reference to the fragment.
     */
    public static class WallpaperSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public WallpaperSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            int column = itemPosition % 3;
            // With spacing s, column c gets left s - c*s/3 and right (c+1)*s/3. For s = 6, the
            // columns get 6/2, 4/4 and 2/6, so each inner gap is 2+4 or 4+2 = 6, the same as the
            // outer edges. The right of column c and the left of column c+1 share the truncated
            // term (c+1)*s/3, so inner gaps stay exactly s even when s is not divisible by 3.
            outRect.left = this.spacing - column * this.spacing / 3;
            outRect.right = (column + 1) * this.spacing / 3;
            // Only the first three positions, the top row, get a top offset. Other rows are
            // separated by the bottom offset of the row above.
            if (itemPosition < 3) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        }
    }

    public void onClick(View view) {

    }

    public void loadWallpapers() {

        // Clearing items first means a reload never appends to old entries. Both progressBar and
        // myimg are made visible before the request goes out.
        items.clear();
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // method 0 is a GET request
        Request jsonRequest = new JsonObjectRequest(0, url, null, new WallpapersLoadListener(this), new WallpapersLoadErrorListener(this));
        // 5000 ms timeout, one retry, backoff 1.0. The retry's timeout becomes 5000 + 5000*1.0 =
        // 10,000 ms, so an unresponsive server reaches the error listener after roughly 15 s.
        jsonRequest.mRetryPolicy = new DefaultRetryPolicy(5000, 1, 1.0f);

        // A new queue is built and started on every call. Because parseNetworkResponse is not
        // overridden here, caching follows the server's headers, unlike the category request.
        Volley.newRequestQueue(getContext()).add(jsonRequest);
    }

    /**
     * Touching outside the dialog does not dismiss it, but Back still can. Reload runs
     * loadWallpapers, which clears items and queues a fresh request.
     */
    public void showErrorDialog() {

        AlertDialog alert = new AlertDialog.Builder(
                getContext(), R.style.MyDialogTheme).create();
        alert.setTitle("Something Going Wrong...");
        final String message = "Please check your internet connection and Try Again";
        alert.setCanceledOnTouchOutside(false);
        // set the message directly on the dialog's controller
        AlertController alertController = alert.controller;
        // The controller uses mMessage when it builds its views on show(). If the message view
        // already exists, it is updated too.
        alertController.mMessage = message;
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "Reload", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadWallpapers();
                    }

                });
        // Button colors are applied only after show(), because the button views do not exist until
        // the dialog has been created.
        alert.show();
        Button neutralButton =
                alert.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutralButton.setTextColor(Color.BLACK);
        Button negativeButton =
                alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.WHITE);
    }
}
