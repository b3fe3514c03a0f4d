// Stand-in for the AppCompat-style AlertDialog: the framework AlertDialog with its controller's message fields.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController k = new AlertController();

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework builds the message view only when a message is set before creation.
        if (k.f != null) {
            setMessage(k.f);
        }
        super.onCreate(savedInstanceState);
        k.F = findViewById(android.R.id.message);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public AlertDialog a() {
            return new AlertDialog(context, themeResId);
        }
    }
}
