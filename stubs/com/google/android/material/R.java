// Stand-in for the text library's styleable arrays: framework attribute ids in ascending order.
package com.google.android.material;

import android.R.attr;

public final class R {
    public static final class styleable {
        // 0 size, 1 typeface, 2 style, 3-5 colours, 6-9 shadow, 10 and 12 font, 14 boolean.
        public static final int[] TextAppearance = {attr.textSize, attr.typeface, attr.textStyle, attr.textColor,
                attr.textColorHint, attr.textColorLink, attr.shadowColor, attr.shadowDx, attr.shadowDy,
                attr.shadowRadius, attr.fontFamily, attr.fontFeatureSettings, attr.font,
                attr.fontVariationSettings, attr.fallbackLineSpacing};
        public static final int[] MaterialTextAppearance = {attr.letterSpacing};
    }
}
