package app.handlers;

import android.content.DialogInterface;

import com.zentetor.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

   public final androidx.appcompat.app.b_2 dialog;

   /**
    * Closes the dialog given here rather than the DialogInterface passed to onClick.
    */
   public DismissDialogListener(final MainActivity activity, final androidx.appcompat.app.b_2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(final DialogInterface dialogInterface, final int which) {
      this.dialog.dismiss();
   }
}
