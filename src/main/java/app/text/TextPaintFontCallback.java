/*
 * Wraps a TextAppearanceFontCallback so that a font fetched by TextAppearance.fetchFont is applied
 * to one TextPaint before the wrapped callback hears of it; failures pass straight through without
 * touching the paint.
 */
package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearanceFontCallback;

public class TextPaintFontCallback extends TextAppearanceFontCallback {

    public final TextAppearanceFontCallback callback;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public TextPaintFontCallback(TextAppearance textAppearance, TextPaint textPaint, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
        // Applying before forwarding means the outer callback sees the paint already updated with
        // typeface, synthesized style, size and spacing.
        textAppearance.applyTypefaceToPaint(paint, font);
        callback.onFontRetrieved(font, fontResolvedSynchronously);
    }
}
