/*
 * View click handler that writes -12 to launch_count, opens the app's store details page through
 * an ACTION_VIEW Intent and then dismisses the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {

    public final SharedPreferences.Editor editor;
    public final Context context;
    public final Dialog dialog;

    public RateAppClickListener(final SharedPreferences.Editor editor, final Context context, final Dialog dialog) {
        this.editor = editor;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Writes -12 where LaterClickListener writes 0; the write is synchronous and is skipped
        // for a null editor, while the page still opens.
        if (this.editor != null) {
            this.editor.putLong("launch_count", -12L);
            this.editor.commit();
        }

        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zentetor")));
        this.dialog.dismiss();
    }
}
