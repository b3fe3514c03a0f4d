// Stand-in for the AppCompat-style alert controller: the message text and view of one alert dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public class AlertController {
    /** Message, applied when the dialog is created. */
    public CharSequence mMessage;
    /** Message view, set once the dialog is created and has a message. */
    public TextView mMessageView;

    /** Builder parameters. */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
