/*
 * Dialog button handler that dismisses whichever dialog reported the click; the activity argument
 * is ignored.
 */
package app.handlers;

import android.content.DialogInterface;

import com.zentetor.AnimatedG;

public class DismissOnClickListener implements DialogInterface.OnClickListener {

   public DismissOnClickListener(final AnimatedG activity) {
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
   }
}
