/*
 * Shows a one-column list of categories fetched as JSON over HTTP, and opens AllWall for the row
 * the user taps. onCreateView sets up the list, tap handling and swipe-to-refresh, then calls
 * loadCategories. loadCategories empties items, shows the progress bar and queues a Volley GET.
 * The result goes to CategoriesLoadListener or CategoriesLoadErrorListener, and each is given this
 * fragment, which is why the view fields are public. showErrorDialog offers a Reload button that
 * runs loadCategories again.
 */
package com.zentetor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.handlers.CategoriesLoadListener;
import app.handlers.CategoryAdapter;
import app.handlers.FavoriteItem;
import app.handlers.CategoriesLoadErrorListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Cleared in place at the start of every load. The tap handler reads the name and type at the
     * tapped position, so entries must stay in the same order as the rows.
     */
    public final List<FavoriteItem> items = new ArrayList<>();

    public static final int ZERO_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated without attaching it to container, as a fragment view must be,
        // because the host adds the returned view itself.
        View rootView = inflater.inflate(R.layout.seasong, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        progressBar = rootView.findViewById(R.id.progressBar);
        // A span count of 1 makes the grid a plain vertical list, which matches the one-column
        // spacing decoration below.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new CategorySpacingDecoration(1, 1, true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        swipeRefresh = rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.main);
        // Each tap reports an adapter position, and that position is used directly as an index
        // into items.
        recyclerView.mOnItemTouchListeners.add(new WallpaperAdapter.RecyclerItemClickListener(getContext(), recyclerView,
                new WallpaperAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        Intent intent = new Intent(getContext(),
                                AllWall.class);
                        intent.putExtra("name", items.get(position).name);
                        intent.putExtra("type", items.get(position).type);
                        requireActivity().startActivity(intent);
                    }

                    // Long presses on a category row do nothing.
                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // handle of network and if items list is null or empty
                if (isNetworkAvailable()) {
                    // A reload starts only when items already holds entries. With an empty list,
                    // the gesture just stops the spinner below.
                    if (items != null && items.size() > 0) {
                        items.clear();
                        // If the host activity is finishing, no new request is queued, but the
                        // list is still cleared and the adapter still notified.
                        if (!getActivity().isFinishing()) {
                            loadCategories();
                        }
                        // The notification is sent right away, before the asynchronous response
                        // arrives.
                        adapter.mObservable.notifyChanged();
                    }
                } else {
                    Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
                }
                // The pull spinner is stopped at once in every branch. Progress of the real load
                // is shown by progressBar instead.
                swipeRefresh.setRefreshing(false);
            }
        });

        // Configure the refreshing colors
        swipeRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        // Same guard as the refresh path: no request is queued while the host activity is
        // finishing.
        if (!getActivity().isFinishing()) {
            loadCategories();
        }

        return rootView;
    }

    /**
     * Returns true whenever the system reports an active network record, without checking whether
     * that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Touching outside the dialog does not dismiss it, but Back still can. Reload runs
     * loadCategories, which clears items and queues a fresh request.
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
        // already exists, it is updated too, so both hold the same text.
        alertController.mMessage = message;
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            messageView.setText(message);
        }

        alert.setButton(DialogInterface.BUTTON_NEUTRAL,
                "Reload", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        loadCategories();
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


    /**
     * Spacing for the one-column list. Because column is always 0 (itemPosition % 1), each row
     * gets left 1 and right 1 pixel, a bottom of 1, and a top of 1 only at position 0.
     */
    public class CategorySpacingDecoration extends RecyclerView.ItemDecoration {

        public CategorySpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            int column = itemPosition % 1;
            outRect.left = 1 - column * 1 / 1;
            outRect.right = (column + 1) * 1 / 1;
            // Only the first row gets a top offset. Between rows, the gap is the single bottom
            // offset of the row above, not a doubled one.
            if (itemPosition < 1) {
                outRect.top = 1;
            }
            outRect.bottom = 1;
        }
    }

    /**
     * Clearing items first means a reload never appends to old entries. The progress bar is then
     * shown before the request is queued.
     */
    public void loadCategories() {

        items.clear();
        progressBar.setVisibility(View.VISIBLE);

        // method 0 is a GET request
        JsonObjectRequest jsonRequest = new JsonObjectRequest(0, "https://wallpapers.example/wall/categorie.json",
                null, new CategoriesLoadListener(this), new CategoriesLoadErrorListener(this)) {

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                try {
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    // When the server headers yield no cache entry, a blank one is created, so the
                    // response is cached with the times set below regardless of those headers.
                    if (cacheEntry == null) {
                        cacheEntry = new Cache.Entry();
                    }

                    long now = System.currentTimeMillis();

                    final long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
                    // 3*24*60*60*1000 = 259,200,000 ms. This is below the int limit, so the int
                    // multiplication cannot overflow before the value is widened to long.
                    final long cacheExpired = 3 * 24 * 60 * 60 * 1000; // in 3 days this cache entry expires completely
                    long softExpire = now + cacheHitButRefreshed;
                    // Both limits are absolute epoch millis. A response at time t gets softTtl
                    // t+180,000 and ttl t+259,200,000.
                    long ttl = now + cacheExpired;

                    cacheEntry.data = response.data;
                    cacheEntry.softTtl = softExpire;
                    cacheEntry.ttl = ttl;
                    String headerValue;
                    // Date and Last-Modified are kept when present, so a later refetch of the
                    // cached entry can be conditional on them.
                    headerValue = response.headers.get("Date");
                    if (headerValue != null) {
                        cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    headerValue = response.headers.get("Last-Modified");
                    if (headerValue != null) {
                        cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    cacheEntry.responseHeaders = response.headers;

                    // The body is decoded with the charset named in Content-Type, falling back to
                    // ISO-8859-1 when none is given.
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers,
                            "ISO-8859-1"));
                    return new Response<> (new JSONObject(jsonString), cacheEntry);
                }  catch (UnsupportedEncodingException e) {
                    return new Response<>(new ParseError(e));
                } catch (JSONException je) {
                    return new Response<>(new ParseError(je));
                }
            }

            // deliverResponse and deliverError only call the superclass, so results reach the
            // listeners passed to the constructor unchanged.
            @Override
            public void deliverResponse(JSONObject response) {
                super.deliverResponse(response);
            }

            @Override
            public VolleyError parseNetworkError(VolleyError error) {
                // Network errors are passed on as they are, without being wrapped or rewritten.
                return error;
            }

            @Override
            public void deliverError(VolleyError error) {
                super.deliverError(error);
            }
        };

        // add the request object to the queue to be executed
        Volley.newRequestQueue(getContext()).add(jsonRequest);
    }
}
