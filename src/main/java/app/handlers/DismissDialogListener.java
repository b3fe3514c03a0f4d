/*
 * Dialog button handler that dismisses the AlertDialog given at construction, not the
 * DialogInterface passed to onClick; the activity argument is not stored.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zentetor.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

   public final AlertDialog dialog;

   public DismissDialogListener(final MainActivity activity, final AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(final DialogInterface dialogInterface, final int which) {
      this.dialog.dismiss();
   }
}
