/*
 * View click handler that resets the stored launch_count to 0 and dismisses the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public class LaterClickListener implements View.OnClickListener {

   public final SharedPreferences.Editor editor;
   public final Dialog dialog;

   public LaterClickListener(final SharedPreferences.Editor editor, final Dialog dialog) {
      this.editor = editor;
      this.dialog = dialog;
   }

   @Override
   public void onClick(final View view) {
      // With a null editor the preference is left as it is but the dialog still closes; commit
      // writes synchronously.
      if(this.editor != null) {
         this.editor.putLong("launch_count", 0L);
         this.editor.commit();
      }

      this.dialog.dismiss();
   }
}
