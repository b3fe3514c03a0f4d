// Stand-in for the compat notification builder: builds a framework Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationCompat {
    public static class Builder {
        /** Template notification; its icon becomes the small icon. */
        public Notification mNotification = new Notification();
        /** Priority. */
        public int mPriority;
        /** Content intent. */
        public PendingIntent mContentIntent;
        private final Context context;
        private final String channelId;
        private CharSequence text;
        private boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /**
         * Only the small icon, text, auto-cancel, content intent and priority reach the
         * notification, where the library's builder carries many more fields.
         */
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            return builder.setSmallIcon(mNotification.icon).setContentText(text).setAutoCancel(autoCancel)
                    .setContentIntent(mContentIntent).setPriority(mPriority).build();
        }
    }
}
