package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.zentetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per category, with its name and thumbnail. Like WallpaperAdapter, items is the list it
 * was given (and shows), while allItems keeps a copy of every entry.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FavoriteItem> items;
    public List<FavoriteItem> allItems;

    public CategoryAdapter(Context context, List<FavoriteItem> items) {
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteItem item = items.get(position);
        holder.itemView.<TextView>findViewById(R.id.title).setText(item.name);
        Glide.with(context).load(item.thumb).into(holder.itemView.findViewById(R.id.thumbnail));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
