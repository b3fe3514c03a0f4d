package handlers;

import android.net.Uri;
import android.webkit.DownloadListener;

import app.handlers.WallpaperHelper;

import com.zentetor.webview;

/**
 * Hands a download started from the web page to the DownloadManager, like the app's other
 * wallpaper downloads.
 */
public class DownloadHandler implements DownloadListener {
    public final webview activity;

    public DownloadHandler(webview activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        new WallpaperHelper().downloadWallpaper(activity, Uri.parse(url));
    }
}
