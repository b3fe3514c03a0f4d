/*
 * Activity that shows the page named by the jet extra in a WebView with JavaScript, a WebClient
 * and a DownloadHandler. Back navigation walks the page history first and leaves the activity only
 * once no history is left.
 */
package com.zentetor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.DownloadHandler;
import handlers.WebClient;

public class webview extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        String jet = getIntent().getStringExtra("jet");
        webView = findViewById(R.id.website);
        webView.setWebViewClient(new WebClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setDownloadListener(new DownloadHandler(this));
        webView.loadUrl(jet);
        // webview cache things
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no history left, the dispatcher's back handling runs, then the slide-right
            // animation is set before finish.
            mOnBackPressedDispatcher.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            finish();
        }
    }

    /**
     * Takes a View, as an XML onClick handler must, and repeats the back logic of onBackPressed.
     */
    public void myButton(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            mOnBackPressedDispatcher.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            finish();
        }
    }
}
