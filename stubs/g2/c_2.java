// Stand-in for the image-loading library's entry point and request manager (Glide-style).
package g2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 {
    private static final c_2 MANAGER = new c_2();

    public static c_2 d(Context context) {
        return MANAGER;
    }

    public h_2<Drawable> l(String url) {
        return new h_2<>(url);
    }
}
