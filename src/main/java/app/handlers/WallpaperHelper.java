/*
 * Saves favorite items, downloads wallpapers, and rotates the home-screen wallpaper through the
 * downloaded images. Favorites round-trip through Gson: loadFavorites parses the stored JSON array
 * into a list, isFavorite scans it, and saveFavorites overwrites the whole array. Callers
 * therefore load, change and save the full list. Downloads go through the system DownloadManager
 * into wallpaperDir, which cycleWallpaper reads back using the static currentIndex.
 */
package app.handlers;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps favorites as one JSON array in the "PRODUCT_APP" preferences under "Product_Favorite", and
 * downloads into the same Pictures/ZenteTor folder that cycleWallpaper reads from.
 */
public class WallpaperHelper {

    public File wallpaperDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZenteTor");
    /**
     * Static, so the position is shared by every helper instance. It starts at 0, so the first
     * cycle picks the second listed file.
     */
    public static int currentIndex;
    public  DownloadManager downloadManager;


    /**
     * Compares the url with each item's id and skips null ids. A missing or empty list logs an
     * error and returns false.
     */
    public boolean isFavorite(Context context,String url) {
        List<FavoriteItem> favorites = loadFavorites(context);
        if (favorites != null && !favorites.isEmpty()) {
            for (FavoriteItem item : favorites) {
                if (item.id != null) {
                    if (item.id.equals(url)) {
                        return true;
                    }
                }
            }
        } else {
            Log.e("Fabourit","Error");
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when nothing has been saved. The copy into an ArrayList
     * makes the result resizable, which the Arrays.asList view is not.
     */
    public ArrayList<FavoriteItem> loadFavorites(Context context) {
        SharedPreferences prefs =context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        if (prefs.contains("Product_Favorite")) {
            String json = prefs.getString("Product_Favorite", null);
            Gson gson = new Gson();
            FavoriteItem[] favoriteList = gson.fromJson(json, FavoriteItem[].class);
            List<FavoriteItem> favorites = Arrays.asList(favoriteList);
            return new ArrayList<>(favorites);
        }
        return null;
    }

    public void saveFavorites(Context context, List<FavoriteItem> favorites) {
        SharedPreferences prefs = context.getSharedPreferences("PRODUCT_APP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // The list's runtime class is the type token, so Gson writes a plain JSON array that
        // loadFavorites reads back.
        String json = gson.toJson(favorites, favorites.getClass());
        editor.putString("Product_Favorite", json);
        editor.commit();

    }
    /**
     * Returns the id of the queued download. The file is named after the URI's last path segment.
     */
    public  long downloadWallpaper(Context context, Uri wallpaperUri) {
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(wallpaperUri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle("ZenteTor")
                .setDescription("Image is downloading...")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "ZenteTor/" + wallpaperUri.getLastPathSegment());
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);

        return downloadManager.enqueue(request);
    }

    // Sets the next downloaded wallpaper, cycling through the download folder.
    public void cycleWallpaper(Context context){


       if (wallpaperDir.exists() && wallpaperDir.isDirectory()){
           // A folder that cannot be listed gives null and counts as empty.
           File[] files = wallpaperDir.listFiles();
           List<File> imageFiles = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));

           if (imageFiles.size() > 1){
               // Wraps around the file count: with index 2 and three files, (2+1)%3 gives 0.
               // listFiles guarantees no order, so the sequence can shift between calls.
               currentIndex = (currentIndex + 1) % imageFiles.size();

               WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

               // Every file in the folder is tried. One that does not decode as an image gives
               // null, and the wallpaper stays unchanged.
               Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(imageFiles.get(currentIndex)));
               if (bitmap != null) {
                   try {
                       wallpaperManager.setBitmap(bitmap,null,true,WallpaperManager.FLAG_SYSTEM);
                   }catch (IOException e){
                       e.printStackTrace();
                   }
               }

           }
       }else {
           // Shown only when the folder is missing. A folder with one file or none does nothing.
           Toast.makeText(context, "Download at least 2 Wallpapers...", Toast.LENGTH_SHORT).show();
       }
    }
}
