// Stand-in for the compat notification builder: builds a framework Notification.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class j_2 {
    /** Template notification; its icon becomes the small icon. */
    public Notification o = new Notification();
    /** Priority. */
    public int h;
    /** Content intent. */
    public PendingIntent g;
    private final Context context;
    private final String channelId;
    private CharSequence text;
    private boolean autoCancel;

    public j_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public j_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    public j_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        return builder.setSmallIcon(o.icon).setContentText(text).setAutoCancel(autoCancel)
                .setContentIntent(g).setPriority(h).build();
    }
}
