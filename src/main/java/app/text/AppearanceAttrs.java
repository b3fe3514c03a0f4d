/*
 * Static helpers that read colors and drawables from styled attribute arrays, resolving a
 * referenced resource through AppCompatResources before the array's own lookup is tried, plus two
 * checks on the configured font scale.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.content.res.AppCompatResources;

public class AppearanceAttrs {

   /**
    * Tries AppCompatResources.getColorStateList on the referenced resource id first. A missing
    * value, a zero id or a null result falls back to the array's own lookup.
    */
   public static ColorStateList getTintColorStateList(final Context context, final TintTypedArray attributes, final int index) {
      if (attributes.mWrapped.hasValue(index)) {
         // A default of 0 makes an inline value, which has no resource id, skip AppCompatResources
         // and use the wrapped array lookup.
         final int resourceId = attributes.mWrapped.getResourceId(index, 0);
         if (resourceId != 0) {
            final ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
            if (list != null) {
               return list;
            }
         }
      }
      return attributes.getColorStateList(index);
   }

   /**
    * Same order as getTintColorStateList, on a plain TypedArray.
    */
   public static ColorStateList getColorStateList(final Context context, final TypedArray attributes, final int index) {
      if (attributes.hasValue(index)) {
         final int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            final ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
            if (list != null) {
               return list;
            }
         }
      }
      // TypedArray.getColorStateList returns null for an undefined attribute, so callers get null
      // when the style sets nothing at this index.
      return attributes.getColorStateList(index);
   }

   /**
    * Same fallback order for drawables, using AppCompatResources.getDrawable.
    */
   public static Drawable getDrawableFromArray(final Context context, final TypedArray attributes, final int index) {
      if (attributes.hasValue(index)) {
         final int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            final Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
               return drawable;
            }
         }
      }
      return attributes.getDrawable(index);
   }

   public static boolean isLargeFontScale(final Context context) {
      // For example, a fontScale of 1.3 counts as large but not largest; 2.0 and above counts as
      // both.
      return context.getResources().getConfiguration().fontScale >= 1.3F;
   }

   public static boolean isLargestFontScale(final Context context) {
      return context.getResources().getConfiguration().fontScale >= 2.0F;
   }

}
