// Stand-in for the AppCompat-style wrapper around a TypedArray.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class TintTypedArray {
    public final TypedArray mWrapped;

    public TintTypedArray(TypedArray wrapped) {
        mWrapped = wrapped;
    }

    /**
     * Skips the library's AppCompatResources lookup of referenced colours.
     */
    public ColorStateList getColorStateList(int index) {
        return mWrapped.getColorStateList(index);
    }
}
