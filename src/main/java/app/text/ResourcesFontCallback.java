package app.text;

import android.graphics.Typeface;

public final class ResourcesFontCallback extends a3.a_2 {
   public boolean dirty;
   public final Typeface typeface;
   public final CallbackTarget target;

   public final void applyTypeface(final Typeface typeface) {
      // Once dirty is set, every later typeface delivery to this callback is ignored.
      if (!this.dirty) {
         t5.c_2 helper = ((t5.b_2)this.target).a;
         if (helper.w != null) {
            helper.w.dirty = true;
         }

         boolean changed;
         // helper.j() runs only when the typeface actually changes, so delivering the same
         // typeface twice does no extra work.
         if (helper.t != typeface) {
            helper.t = typeface;
            changed = true;
         } else {
            changed = false;
         }

         if (changed) {
            helper.j();
         }

      }
   }

   public ResourcesFontCallback(final CallbackTarget target, final Typeface typeface) {
      this.typeface = typeface;
      this.target = target;
   }

   @Override
   public void g(final int reason) {
      // A failed load still applies the typeface given at construction.
      this.applyTypeface(this.typeface);
   }

   @Override
   public void h(final Typeface typeface, final boolean synchronous) {
      this.applyTypeface(typeface);
   }

   public interface CallbackTarget {
   }
}
