package handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentetor.webview;

/**
 * Keeps every link the page opens inside the app's web view.
 */
public class WebClient extends WebViewClient {
    public final webview activity;

    public WebClient(webview activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
