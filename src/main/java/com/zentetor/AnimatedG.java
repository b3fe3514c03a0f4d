/*
 * Shows the saved favourite wallpapers in a three-column grid, where the user can open a slideshow
 * or clear them all. onCreate loads the favourites through WallpaperHelper and sets up the grid
 * with a spacing decoration and a touch listener. It then attaches the adapter and shows the clear
 * button only when the list is non-empty. A tap passes the favourites list and the tapped position
 * to WallpaperSliderFragment, which is shown as a dialog over the grid.
 */
package com.zentetor;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.handlers.ClearListClickListener;
import app.handlers.DismissOnClickListener;
import app.handlers.FavoriteItem;
import app.handlers.WallpaperHelper;
import app.handlers.WallpaperSliderFragment;

public class AnimatedG extends AppCompatActivity {



    public WallpaperHelper wallpaperHelper;
    public RecyclerView recyclerView;
    public List<FavoriteItem> favorites = new ArrayList();
    public FloatingActionButton fab;
    public WallpaperAdapter adapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_g);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wallpaperHelper = new  WallpaperHelper();
        favorites = wallpaperHelper.loadFavorites(AnimatedG.this);
        fab = findViewById(R.id.fabb);
        recyclerView = findViewById(R.id.recycler_view);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);

        // Spacing is 1 dp converted to whole pixels for this screen's density, about 3 px at a
        // density of 3.0. The span count of 3 must match the GridLayoutManager above so that
        // columns are computed correctly.
        recyclerView.addItemDecoration(new AnimatedG.GridSpacingItemDecoration(3, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // adapter is still unset at this point. The block at the end of onCreate sets the real
        // adapter once the favourites are known.
        recyclerView.setAdapter(adapter);
        // Hidden by default, and shown again only when there are favourites to clear.
        fab.setVisibility(View.GONE);

        // Adds the tap listener straight to RecyclerView's own listener list rather than through
        // addOnItemTouchListener.
        recyclerView.mOnItemTouchListeners.add(new WallpaperAdapter.RecyclerItemClickListener(this, recyclerView, new WallpaperAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The slider gets the whole list plus the index, so it can start at the tapped
                // item. The list's runtime type must be Serializable, or this cast throws
                // ClassCastException.
                bundle.putSerializable("images", (Serializable) favorites);
                bundle.putInt("position", position);
                FragmentManager mFragmentManager = getSupportFragmentManager();
                FragmentTransaction mFragmentTransaction = new BackStackRecord(mFragmentManager) ;
                // The animations must be set before the fragment is added, because they apply only
                // to operations added to the transaction after them.
                mFragmentTransaction.setCustomAnimations(R.anim.anim_in, R.anim.anim_out);
                WallpaperSliderFragment mFragment = new WallpaperSliderFragment();
                mFragment.setArguments(bundle);
                // show adds the fragment under the tag "slideshow" and commits the transaction.
                mFragment.show(mFragmentTransaction, "slideshow");
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimatedG activity = AnimatedG.this;
                AlertDialog dialog = new AlertDialog.Builder(activity,R.style.MyDialogTheme).create();
                dialog.setTitle("Do you want to delete the all favourites?");
                // An outside tap cannot dismiss the dialog, so the user has to pick Yes or No.
                dialog.setCanceledOnTouchOutside(false);
                // Set up the buttons
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Yes", new ClearListClickListener(activity));
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissOnClickListener(activity));
                dialog.show();
            }
        });

        // A null list and an empty list both take the toast branch, which leaves the grid with no
        // adapter and the button hidden.
        if (favorites != null && favorites.size() > 0) {
            adapter = new WallpaperAdapter(this, favorites);
            recyclerView.setAdapter(adapter);
            // Notifies the observers directly so the grid lays out the items just set.
            adapter.mObservable.notifyChanged();
            fab.setVisibility(View.VISIBLE);
        }else {
            Toast.makeText(this, "No Favorites", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Gives each grid cell left and right insets so that every column ends up the same width and
     * every gap the same size.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        public int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            // With spacing 3 and span 3: column 0 gets left 3 and right 1, column 1 gets 2 and 2,
            // column 2 gets 1 and 3. The inner gaps are 1+2 and 2+1, both 3, which matches the
            // outer edges of 3.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top inset, while every row gets a bottom inset, so the
            // gaps between rows are not doubled.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }



    @Override
    public void onBackPressed() {
        // Back just finishes this screen and returns to whatever started it.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, acts as Back and is reported as handled.
        onBackPressed();
        return true;
    }
}
