package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Reapplies a delivered font to the paint before forwarding, so the paint is already updated when
 * the wrapped callback runs. Failures pass through unchanged.
 */
public class TextPaintFontCallback extends a3.a_2 {

    public final a3.a_2 callback;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public TextPaintFontCallback(TextAppearance textAppearance, TextPaint textPaint, a3.a_2 callback) {
        this.textAppearance = textAppearance;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void g(int reason) {
        callback.g(reason);
    }

    @Override
    public void h(Typeface font, boolean fontResolvedSynchronously) {
        textAppearance.applyTypefaceToPaint(paint, font);
        callback.h(font, fontResolvedSynchronously);
    }
}
