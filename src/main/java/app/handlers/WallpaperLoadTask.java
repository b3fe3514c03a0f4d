package app.handlers;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zentetor.myService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WallpaperLoadTask
        extends AsyncTask<String, String, Bitmap> {
    public Context context;

    public String  which;
    // constructor of class
    public WallpaperLoadTask(Context context) {
        this.context = context;
    }
    /**
     * Runs off the UI thread. args[0] is the image URL and args[1] the wallpaper target. Returns
     * null when the download or decode fails, and onPostExecute then shows "Try Again".
     */
    @Override
    public Bitmap doInBackground(String... args) {
        Bitmap bitmap = null;
        try {

            URL url = new URL(args[0]); //args[0] is url of image
            // Kept in a field because onPostExecute reads it after this method returns.
            which = args[1]; //args[1] is which screen means home or lock screen

            // Download Image from URL
            InputStream input = (InputStream) url.getContent();
            // Decode Bitmap
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException e) {
            // Error
            Log.e("AsyncTaskLoadImage", e.getMessage());
        }
        return bitmap;

    }
    // this call after above function completes execution
    @Override
    public void onPostExecute(Bitmap bitmap) {
        // Set Image in WallpaperManager
        WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(context);
        if (bitmap != null) {
            try {
                // which selects the home or lock screen
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // for Nougat and above versions
                    // which must be an integer string here. A null crop hint uses the whole image;
                    // older versions set the single system wallpaper.
                    myWallpaperManager.setBitmap(bitmap, null, true, Integer.parseInt(which));
                }
                else // for lower than nougat version
                    myWallpaperManager.setBitmap(bitmap);
                Toast.makeText(context, "Wallpaper Set...Check your screen", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // Exception
                e.printStackTrace();
                Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
            }
            // The service stops whether or not setBitmap succeeded.
            Intent intent = new Intent(context, myService.class);
            context.stopService(intent);
        }
        else
            Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();

    }

}
