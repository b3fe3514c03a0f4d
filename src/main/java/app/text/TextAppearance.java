/*
 * Holds text styling read from a text appearance style and applies it to a TextPaint. The
 * constructor reads size, colors, style, typeface, font family and shadow from TextAppearance
 * attributes and letter spacing from MaterialTextAppearance. Fonts resolve in layers: a font
 * resource is tried synchronously, then fetched through ResourcesCompat with a callback, with a
 * family name or a generic typeface as the fallback. font and fontResolved are shared by these
 * paths so a resolved font is reused. applyDrawState applies typeface, size, spacing, color and
 * shadow together.
 */
package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;


public class TextAppearance {

    private static final String TAG = "TextAppearance";
    /**
     * Values of the typeface attribute checked in applyFallbackTypeface; any other value, such as
     * 0, maps to Typeface.DEFAULT.
     */
    private static final int MONOSPACE = 3;
    private static final int SANS = 1;
    private static final int SERIF = 2;
    public float textSize;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final int typefaceIndex;
    public final String fontFamily;
    public final int fontId;
    public ColorStateList textColor;
    public Typeface font;
    /**
     * Set once a final font is known on any path; loadTypeface returns the cached font and
     * fetchFont calls back at once when it is true.
     */
    public boolean fontResolved = false;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(final Context context, final int id) {
        // Indexes follow R.styleable.TextAppearance. The array must be recycled after the last read.
        final TypedArray attributes = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = AppearanceAttrs.getColorStateList(context, attributes, 3);
        AppearanceAttrs.getColorStateList(context, attributes, 4);
        AppearanceAttrs.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        // typefaceIndex defaults to 1, which is SANS.
        this.typefaceIndex = attributes.getInt(1, 1);
        // Index 12 is preferred; when it has no value, the font id and family name are both read
        // from index 10.
        int fontFamilyIndex = 12;
        if (!attributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = 10;
        }
        // fontId stays 0 when the attribute is a plain string rather than a resource reference,
        // and that 0 turns off every resource font load later.
        this.fontId = attributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = AppearanceAttrs.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();

        final TypedArray materialAttributes = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // hasLetterSpacing keeps an explicit 0 apart from no value, so applyTypefaceToPaint only
        // overrides the paint's spacing when the style sets one.
        this.hasLetterSpacing = materialAttributes.hasValue(0);
        this.letterSpacing = materialAttributes.getFloat(0, 0.0f);
        materialAttributes.recycle();
    }

    public void fetchFont(final Context context, final TextAppearanceFontCallback callback) {
        // A synchronous load sets fontResolved through loadTypeface; otherwise the fallback is
        // built so font holds a usable typeface before any callback runs.
        if (isFontAvailable(context)) {
            loadTypeface(context);
        } else {
            applyFallbackTypeface();
        }

        int fontId = this.fontId;
        // With no font resource there is nothing to fetch, so the fallback typeface is final and
        // is delivered synchronously.
        if (fontId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            // Both listener paths mark the font resolved before calling back; a retrieved font is
            // recreated with textStyle so the style bits carry over.
            ResourcesCompat.FontCallback listener = new ResourcesCompat.FontCallback() {

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    font = Typeface.create(typeface, textStyle);
                    fontResolved = true;
                    callback.onFontRetrieved(font, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    fontResolved = true;
                    callback.onFontRetrievalFailed(reason);
                }
            };

            // A restricted context skips loadFont and reports failure reason -4 through the
            // listener's asynchronous callback path.
            if (context.isRestricted()) {
                listener.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.loadFont(context, fontId, new TypedValue(), 0, listener, null, false, false);
            }
        } catch (Resources.NotFoundException e) {
            fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamily, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Calls ResourcesCompat.loadFont without a listener and returns true only when a typeface comes back. An id of 0
     * or a restricted context always gives false.
     */
    public final boolean isFontAvailable(Context context) {
        int fontId = this.fontId;
        Typeface loadedFont = null;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                loadedFont = ResourcesCompat.loadFont(context, fontId, new TypedValue(), 0, null, null, false, true);
            }
        }
        return (loadedFont != null);
    }

    public void applyFont(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        // When the font loads synchronously the paint gets it at once; otherwise the paint first
        // gets the fallback and fetchFont later replaces it through TextPaintFontCallback.
        if (isFontAvailable(context)) {
            applyTypefaceToPaint(textPaint, loadTypeface(context));
        } else {
            applyFallbackTypeface();
            applyTypefaceToPaint(textPaint, font);
            fetchFont(context, new TextPaintFontCallback(this, textPaint, callback));
        }
    }

    public final void applyFallbackTypeface() {
        if (font == null) {
            // A family name resolves through Typeface.create; if font is still null, typefaceIndex
            // picks a generic face. For example, typefaceIndex 2 with textStyle BOLD gives a bold
            // serif.
            if (fontFamily != null) {
                font = Typeface.create(fontFamily, textStyle);
            }
        }
        if (font == null) {
            switch (typefaceIndex) {
                case SANS:
                    font = Typeface.SANS_SERIF;
                    break;
                case SERIF:
                    font = Typeface.SERIF;
                    break;
                case MONOSPACE:
                    font = Typeface.MONOSPACE;
                    break;
                default:
                    font = Typeface.DEFAULT;
                    break;
            }
            font = Typeface.create(font, textStyle);
        }
    }

    public Typeface loadTypeface(Context context) {
        // Once resolved, the cached font is returned without touching resources again.
        if (fontResolved) {
            return font;
        }
        if (!context.isRestricted()) {
            try {
                font = ResourcesCompat.getFont(context, fontId);
                if (font != null) {
                    font = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // The fallback typeface below is used instead.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }
        // Runs after a successful getFont too, but then font is non-null and nothing changes; it
        // only fills a null font.
        applyFallbackTypeface();
        fontResolved = true;
        return font;
    }

    public void applyDrawState(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFont(context, textPaint, callback);

        ColorStateList textColor = this.textColor;
        // A null textColor paints black; otherwise the color for the paint's drawable state is
        // used, with the default color when no state matches.
        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : Color.BLACK);

        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColor = this.shadowColor;
        // A null shadowColor gives a transparent shadow, so a layer is set with the stored offsets
        // but draws nothing.
        textPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are synthesized. For example, textStyle BOLD_ITALIC
        // (3) on a typeface already bold (1) leaves 2, so skew is set to -0.25 and fake bold stays
        // off.
        int typefaceStyle = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((typefaceStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((typefaceStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
        if(hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
