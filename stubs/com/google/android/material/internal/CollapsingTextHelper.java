// Stand-in for the UI library's text drawing helper: current typeface and pending font callback.
package com.google.android.material.internal;

import android.graphics.Typeface;

import app.text.ResourcesFontCallback;

public class CollapsingTextHelper {
    public ResourcesFontCallback collapsedFontCallback;
    public Typeface collapsedTypeface;

    // Refresh after a typeface change; nothing is drawn here.
    public void recalculate() {
    }

    /** The target a font callback updates: this helper's collapsed typeface. */
    public static class CollapsedTypefaceTarget implements ResourcesFontCallback.CallbackTarget {
        public CollapsingTextHelper helper = new CollapsingTextHelper();
    }
}
