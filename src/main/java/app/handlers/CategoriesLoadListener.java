/*
 * Turns a Volley JSON response into category items for CategoryFragment and shows them. Each entry
 * of the Categories array becomes a FavoriteItem with name, type and thumb and is appended to
 * fragment.items. The progress bar is then hidden, a new CategoryAdapter is built over that list
 * and its visible items deduplicated, and the adapter is set on the recycler view and notified.
 */
package app.handlers;

import android.view.View;

import com.android.volley.Response;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zentetor.CategoryFragment;

public final class CategoriesLoadListener implements Response.Listener {
   public final CategoryFragment fragment;

   public CategoriesLoadListener(final CategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(final Object result) {
      JSONObject response = (JSONObject)result;
      if (response != null || response.length() > 0) {
         try {
            // A missing key makes getJSONArray or getString throw JSONException, which ends the
            // loop. Items added before the failure stay in items.
            JSONArray categories = response.getJSONArray("Categories");
            for (int i = 0; i < categories.length(); i++) {
               JSONObject category = categories.getJSONObject(i);
               FavoriteItem item = new FavoriteItem();
               String name = category.getString("name");
               if (name != null) {
                  item.name = name;
               }
               String type = category.getString("type");
               if (type != null) {
                  item.type = type;
               }
               String thumb = category.getString("thumb");
               if (thumb != null) {
                  item.thumb = thumb;
               }
               // Nothing here clears fragment.items before appending, so a second response adds
               // its categories to those already held.
               fragment.items.add(item);
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
      // The adapter is rebuilt from fragment.items whether or not parsing succeeded.
      fragment.progressBar.setVisibility(View.INVISIBLE);
      List<FavoriteItem> categories = fragment.items;
      CategoryAdapter adapter = new CategoryAdapter(fragment.getContext(), categories);
      fragment.adapter = adapter;
      // adapter.items is refilled from adapter.allItems, keeping the first item for each name. For
      // example, names A, B, A give A, B; names are compared as exact strings, and items whose
      // name stayed null count as a single name.
      adapter.items.clear();
      // Keep only the first category of each name.
      HashSet<String> names = new HashSet<>();
      for (FavoriteItem item : adapter.allItems) {
         if (names.add(item.name)) {
            adapter.items.add(item);
         }
      }
      adapter.mObservable.notifyChanged();
      fragment.recyclerView.setAdapter(fragment.adapter);
      fragment.adapter.mObservable.notifyChanged();
      fragment.adapter.mObservable.notifyChanged();
   }
}
