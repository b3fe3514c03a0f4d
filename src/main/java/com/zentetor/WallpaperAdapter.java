/*
 * Shows FavoriteItem cards in a RecyclerView: each bind sets a badge image from the item's badge
 * value and loads its thumbnail through Glide with a cross-fade. filter rebuilds the shown list
 * from a copy taken at construction. items is the very list handed to the constructor, so filter
 * clears and refills the caller's list too. A nested touch listener turns taps and long presses
 * into item callbacks with adapter positions.
 */
package com.zentetor;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.handlers.FavoriteItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;




public class WallpaperAdapter extends RecyclerView.Adapter {
    public List<FavoriteItem> items;
    /**
     * Snapshot of the starting items that filter searches; changes made to items do not reach it.
     */
    public List<FavoriteItem> allItems;
    public Context context;
    /**
     * Set by every ViewHolder constructor, so it holds the bar of the most recently created card.
     */
    public ProgressBar progressBar;
    /**
     * Overwritten on each bind with the badge of the item just bound.
     */
    public String flagValue;

    public WallpaperAdapter(Context context, List<FavoriteItem> items) {
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Handle flag logic
        flagValue = items.get(position).badge;
        // The badge must not be null; yes shows drawable b, dual shows d, and any other value
        // hides the badge while keeping its space.
        if (flagValue.equals("yes")) {
            holder.newBadge.setVisibility(View.VISIBLE);
            holder.newBadge.setImageResource(R.drawable.b);
        } else if (flagValue.equals("dual")) {
            holder.newBadge.setVisibility(View.VISIBLE);
            holder.newBadge.setImageResource(R.drawable.d);
        } else {
            holder.newBadge.setVisibility(View.INVISIBLE);
        }

        // Thumbnails load at high priority, decode to RGB_565 for both bitmaps and GIFs, and are
        // center-cropped before their corners are rounded with radius 10.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .transform(new CenterCrop(), new RoundedCorners(10));

        RequestBuilder requestBuilder = Glide.with(context)
                .load(items.get(position).thumbnailUrl);

        // Attach the load listener
        requestBuilder.requestListener = new ImageLoadListener(this);
        requestBuilder.apply(options);

        TransitionOptions transition = new DrawableTransitionOptions();
        // The cross-fade lasts 300 ms.
        transition.transitionFactory = new DrawableCrossFadeFactory(300, false);
        requestBuilder.transitionOptions = transition;
        requestBuilder.isDefaultTransitionOptionsSet = false;
        requestBuilder.into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Matching is a case-insensitive substring test under the default locale against title, tags,
     * category, subCategory and badge; empty text restores every item. For example, Sea becomes
     * sea and matches an item titled Seaside or tagged sea.
     */
    public void filter(String text) {
        HashSet<Object> seenKeys = new HashSet<>();
        text = text.toLowerCase(Locale.getDefault());
        items.clear();

        if (text.length() == 0) {
            items.addAll(allItems);
        } else {
            for (FavoriteItem item : allItems) {
                if (item.title.toLowerCase(Locale.getDefault()).contains(text) ||
                        item.tags.toLowerCase(Locale.getDefault()).contains(text) ||
                        item.category.toLowerCase(Locale.getDefault()).contains(text) ||
                        item.subCategory.toLowerCase(Locale.getDefault()).contains(text) ||
                        item.badge.toLowerCase(Locale.getDefault()).contains(text)) {
                    // Among matches, only the first item with a given key is kept; the empty-text
                    // path adds duplicates without this check.
                    if (seenKeys.add(item.key)) {
                        items.add(item);
                    }
                }
            }
        }
        // Signals a full data change, so every visible card is rebound.
        mObservable.notifyChanged();
    }

    // Holds the views of one card
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, newBadge;

        public ViewHolder(View view) {
            super(view);
            TextView title = view.findViewById(R.id.title);
            progressBar = view.findViewById(R.id.progressBar);
            thumbnail = view.findViewById(R.id.thumbnail);
            newBadge = view.findViewById(R.id.newi);
            ImageView favButton = view.findViewById(R.id.favorite);
        }
    }

    // OnItemClickListener interface
    public interface OnItemClickListener {
        void onItemClick(View childView, int position);
        void onItemLongClick(View childView, int position);
    }

    // RecyclerItemClickListener class defined as static nested class
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        public GestureDetector gestureDetector;
        public OnItemClickListener listener;

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView,
                                         OnItemClickListener listener) {
            this.listener = listener;

            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the tap-up, which triggers
                    // onItemClick in onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        // The position may be RecyclerView.NO_POSITION when the child has no
                        // adapter position yet.
                        listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            // Returning false never claims the gesture, so the list still scrolls and children
            // still get their touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

}
