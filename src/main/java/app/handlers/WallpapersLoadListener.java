package app.handlers;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.zentetor.WallpaperAdapter;
import com.zentetor.WallpaperFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class WallpapersLoadListener implements Response.Listener {
   public final WallpaperFragment fragment;

   public WallpapersLoadListener(final WallpaperFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Reads the "wallpapers" array of the feed. A missing type reads as "", since the slider tests
    * it with contains(). A feed without the array gives an empty list.
    */
   public static List<FavoriteItem> parse(final JSONObject response) {
      try {
         FavoriteItem[] wallpapers = new Gson().fromJson(response.getJSONArray("wallpapers").toString(), FavoriteItem[].class);
         for (FavoriteItem item : wallpapers) {
            if (item.type == null) {
               item.type = "";
            }
         }
         return Arrays.asList(wallpapers);
      } catch (JSONException e) {
         e.printStackTrace();
         return new ArrayList<>();
      }
   }

   @Override
   public final void onResponse(final Object result) {
      fragment.items.addAll(parse((JSONObject) result));
      // The adapter shares items, so a filter also changes the list that taps index.
      fragment.adapter = new WallpaperAdapter(fragment.getContext(), fragment.items);
      fragment.recyclerView.setAdapter(fragment.adapter);
      fragment.progressBar.setVisibility(View.INVISIBLE);
      fragment.imageView.setVisibility(View.INVISIBLE);
   }
}
