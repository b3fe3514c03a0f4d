// Stand-in for the UI library's text drawing helper: current typeface and pending font callback.
package t5;

import android.graphics.Typeface;

import app.text.ResourcesFontCallback;

public class c_2 {
    public ResourcesFontCallback w;
    public Typeface t;

    // Refresh after a typeface change; nothing is drawn here.
    public void j() {
    }
}
