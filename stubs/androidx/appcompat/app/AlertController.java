// Stand-in for the AppCompat-style alert controller: the message text and view of one alert dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public class AlertController {
    /** Message, applied when the dialog is created. */
    public CharSequence f;
    /** Message view, set once the dialog is created and has a message. */
    public TextView F;

    /** Builder parameters. */
    public static class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public View p;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context a) {
            this.a = a;
        }
    }
}
