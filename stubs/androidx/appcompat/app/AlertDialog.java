// Stand-in for the AppCompat-style AlertDialog: the framework AlertDialog with its controller's message fields.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;

/**
 * Unlike the library class, this extends the framework AlertDialog, and Builder.create copies only
 * title, message, view and the positive and negative buttons, leaving out the icon, items, neutral
 * button and cancel settings.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController controller = new AlertController();

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework builds the message view only when a message is set before creation.
        if (controller.mMessage != null) {
            setMessage(controller.mMessage);
        }
        super.onCreate(savedInstanceState);
        controller.mMessageView = findViewById(android.R.id.message);
    }

    public static class Builder {
        public final AlertController.AlertParams P;
        private final int themeResId;

        public Builder(Context context, int themeResId) {
            this.P = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, themeResId);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            dialog.controller.mMessage = P.mMessage;
            if (P.mView != null) {
                dialog.setView(P.mView);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
