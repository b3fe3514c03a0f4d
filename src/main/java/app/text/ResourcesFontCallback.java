/*
 * Font callback that hands a retrieved typeface, or on failure the typeface given at construction,
 * to a CollapsingTextHelper as its collapsed typeface. The target must be a
 * CollapsingTextHelper.CollapsedTypefaceTarget, or the cast throws ClassCastException. Once dirty
 * is set, every later delivery is ignored.
 */
package app.text;

import android.graphics.Typeface;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ResourcesFontCallback extends TextAppearanceFontCallback {
   public boolean dirty;
   public final Typeface typeface;
   public final CallbackTarget target;

   public final void applyTypeface(final Typeface typeface) {
      if (!this.dirty) {
         CollapsingTextHelper helper = ((CollapsingTextHelper.CollapsedTypefaceTarget) this.target).helper;
         // Marks whatever callback the helper holds in collapsedFontCallback as dirty, which stops
         // that object from applying any typeface it receives afterwards.
         if (helper.collapsedFontCallback != null) {
            helper.collapsedFontCallback.dirty = true;
         }

         boolean changed;
         // helper.recalculate() runs only when the typeface actually changes, so delivering the same
         // typeface twice does no extra work.
         if (helper.collapsedTypeface != typeface) {
            helper.collapsedTypeface = typeface;
            changed = true;
         } else {
            changed = false;
         }

         if (changed) {
            helper.recalculate();
         }

      }
   }

   public ResourcesFontCallback(final CallbackTarget target, final Typeface typeface) {
      this.typeface = typeface;
      this.target = target;
   }

   @Override
   public void onFontRetrievalFailed(final int reason) {
      this.applyTypeface(this.typeface);
   }

   @Override
   public void onFontRetrieved(final Typeface typeface, final boolean synchronous) {
      this.applyTypeface(typeface);
   }

   public interface CallbackTarget {
   }
}
