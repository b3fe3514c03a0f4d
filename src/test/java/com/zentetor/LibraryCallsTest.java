/*
 * Exercises app helpers for text appearances and fonts, theme attributes, WAV headers, constraint
 * widget sizing, permissions, string joining and file deletion, using the Robolectric application
 * as context. Each test builds its own inputs. Cb records what the font callbacks receive, so the
 * tests can assert on failure codes and typefaces.
 */
package com.zentetor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Process;
import android.text.TextPaint;

import androidx.appcompat.widget.TintTypedArray;

import app.helpers.ResourcePackageHelper;
import app.shared.util.PermissionChecker;
import app.shared.util.StringConcat;
import app.shared.util.WavHeaderReader;
import app.shared.util.WidgetResolver;
import app.text.AppearanceAttrs;
import app.text.ResourcesFontCallback;
import app.text.TextAppearance;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p4.DefaultExtractorInput;
import p4.WavHeader;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final int BODY = android.R.style.TextAppearance_Material_Body1;

    /**
     * Keeps the last callback it received: the typeface and sync flag on success, or the reason
     * code on failure. reason stays null until a failure arrives.
     */
    static class Cb extends TextAppearanceFontCallback {
        Typeface font;
        boolean sync;
        Integer reason;

        public void onFontRetrievalFailed(int r) { reason = r; }

        public void onFontRetrieved(Typeface f, boolean s) { font = f; sync = s; }
    }

    private int primaryText() {
        // The theme's primary text colour, which applied text is expected to take; the TypedArray
        // is recycled once read.
        TypedArray a = app.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        int c = a.getColorStateList(0).getDefaultColor();
        a.recycle();
        return c;
    }

    @Test
    public void textAppearanceDrawsStyleOnPaint() {
        TextPaint p = new TextPaint();
        p.setLetterSpacing(0.5f);
        Cb cb = new Cb();
        new TextAppearance(app, android.R.style.TextAppearance_Medium).applyDrawState(app, p, cb);
        // TextAppearance_Medium is 18sp, so the paint size is 18 times scaledDensity.
        assertEquals(18 * app.getResources().getDisplayMetrics().scaledDensity, p.getTextSize(), 0.01);
        assertEquals(primaryText(), p.getColor());
        assertTrue(cb.sync);
        assertSame(cb.font, p.getTypeface());
        // For this style, applyDrawState leaves the paint's earlier letter spacing of 0.5 in
        // place.
        assertEquals(0.5f, p.getLetterSpacing(), 0);
        new TextAppearance(app, android.R.style.Widget_KeyboardView).applyDrawState(app, p, cb);
        assertEquals(2.75f, shadowOf(p).getShadowRadius(), 0.001);
        assertEquals(0xbb000000, shadowOf(p).getShadowColor());
    }

    @Test
    public void fontFailuresReportCodesAndFallBack() {
        Cb a = new Cb(), b = new Cb(), c = new Cb();
        TextAppearance ta = new TextAppearance(app, BODY);
        // Fetching with the plain app context fails here with code 1, yet ta.font is still filled
        // in.
        ta.fetchFont(app, a);
        assertEquals(Integer.valueOf(1), a.reason);
        assertNotNull(ta.font);
        TextPaint p = new TextPaint();
        // A restricted context gives code -4, but applyFont still sets a typeface on the paint.
        new TextAppearance(app, BODY).applyFont(new ContextWrapper(app) {
            public boolean isRestricted() { return true; }
        }, p, b);
        assertEquals(Integer.valueOf(-4), b.reason);
        assertNotNull(p.getTypeface());
        // A context whose getResources() throws gives code -3.
        new TextAppearance(app, BODY).fetchFont(new ContextWrapper(app) {
            public Resources getResources() { throw new IllegalStateException(); }
        }, c);
        assertEquals(Integer.valueOf(-3), c.reason);
    }

    @Test
    public void resourcesFontCallbackAppliesFallbackOnceOnFailure() {
        CollapsingTextHelper.CollapsedTypefaceTarget target = new CollapsingTextHelper.CollapsedTypefaceTarget();
        ResourcesFontCallback rc = new ResourcesFontCallback(target, Typeface.MONOSPACE);
        target.helper.collapsedFontCallback = rc;
        // The fetch fails, so rc applies its MONOSPACE fallback to the collapsed typeface.
        new TextAppearance(app, BODY).fetchFont(app, rc);
        assertSame(Typeface.MONOSPACE, target.helper.collapsedTypeface);
        // A success arriving after the failure changes nothing: the fallback stays.
        rc.onFontRetrieved(Typeface.SERIF, false);
        assertSame(Typeface.MONOSPACE, target.helper.collapsedTypeface);
    }

    @Test
    public void appearanceAttrsResolveListsDrawablesAndFontScale() {
        // Reads three attributes from the keyboard style: a colour list, a drawable and the shadow
        // colour.
        TypedArray a = app.obtainStyledAttributes(android.R.style.Widget_KeyboardView, new int[] {
                android.R.attr.textColorPrimary, android.R.attr.background, android.R.attr.shadowColor});
        assertEquals(primaryText(), AppearanceAttrs.getTintColorStateList(app, new TintTypedArray(a), 0).getDefaultColor());
        assertEquals(0xbb000000, AppearanceAttrs.getColorStateList(app, a, 2).getDefaultColor());
        assertNotNull(AppearanceAttrs.getDrawableFromArray(app, a, 1));
        // At 1.15 neither check holds, at 1.3 only isLargeFontScale does, and at 2 both do.
        float[] scales = {1.15f, 1.3f, 2f};
        for (int i = 0; i < 3; i++) {
            RuntimeEnvironment.setFontScale(scales[i]);
            assertEquals(i > 0, AppearanceAttrs.isLargeFontScale(app));
            assertEquals(i > 1, AppearanceAttrs.isLargestFontScale(app));
        }
    }

    private static byte[] wav(String form) {
        // Fifty little-endian bytes: the RIFF header with the given form type, then a LIST chunk
        // of four bytes the reader must step over. An 18-byte fmt chunk follows, holding format 1,
        // 2 channels, 44100 Hz, byte rate 176400 (44100 × block align 4), 16 bits and two extra
        // bytes.
        ByteBuffer b = ByteBuffer.allocate(50).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(42).put(form.getBytes()).put("LIST".getBytes()).putInt(4).putInt(0)
                .put("fmt ".getBytes()).putInt(18).putShort((short) 1).putShort((short) 2).putInt(44100)
                .putInt(176400).putShort((short) 4).putShort((short) 16).putShort((short) 0x0102);
        return b.array();
    }

    @Test
    public void readWavHeaderParsesFmtAfterOtherChunks() {
        WavHeader h = WavHeaderReader.readWavHeader(new DefaultExtractorInput(wav("WAVE")));
        assertArrayEquals(new int[] {1, 2, 44100, 4, 16}, new int[] {h.format, h.channels, h.sampleRate, h.blockAlign, h.bitsPerSample});
        // The fmt size of 18 leaves 2 bytes past the 16 standard ones, and the short 0x0102 was
        // written little-endian, so they read back as {2, 1}.
        assertArrayEquals(new byte[] {2, 1}, h.extraData);
        // A form other than "WAVE" and a buffer of zeros both give null.
        assertNull(WavHeaderReader.readWavHeader(new DefaultExtractorInput(wav("AVI "))));
        assertNull(WavHeaderReader.readWavHeader(new DefaultExtractorInput(new byte[16])));
    }

    private static ConstraintWidget widget(int minW, int minH) {
        ConstraintWidget w = new ConstraintWidget();
        w.mListDimensionBehaviors = new int[] {4, 4};
        w.mLeft.mMargin = 10;
        w.mRight.mMargin = 20;
        w.mTop.mMargin = 5;
        w.mBottom.mMargin = 5;
        w.mMinWidth = minW;
        w.mMinHeight = minH;
        return w;
    }

    static ConstraintWidgetContainer container() {
        ConstraintWidgetContainer cs = new ConstraintWidgetContainer();
        cs.mWidth = 100;
        cs.mHeight = 50;
        return cs;
    }

    @Test
    public void resolveWidgetDimensionsFixesAnchorsAndSize() {
        ConstraintWidgetContainer cs = container();
        ConstraintWidget w = widget(0, 0);
        w.mBaselineDistance = 12;
        WidgetResolver.resolveWidgetDimensions(cs, new LinearSystem(), w);
        // In the 100 × 50 container the widget spans the container less its margins: left 10,
        // right 100 − 20 = 80, top 5 and bottom 50 − 5 = 45. That gives width 70, height 40,
        // baseline 5 + 12 = 17 and both resolutions 2.
        assertArrayEquals(new int[] {10, 80, 5, 45, 17, 2, 2, 10, 5, 70, 40}, new int[] {w.mLeft.mSolverVariable.computedValue, w.mRight.mSolverVariable.computedValue,
                w.mTop.mSolverVariable.computedValue, w.mBottom.mSolverVariable.computedValue, w.mBaseline.mSolverVariable.computedValue, w.mHorizontalResolution, w.mVerticalResolution, w.mX, w.mY, w.mWidth, w.mHeight});
        assertTrue(w.mLeft.mSolverVariable.isFinalValue && w.mBottom.mSolverVariable.isFinalValue && w.mBaseline.mSolverVariable.isFinalValue);
    }

    @Test
    public void resolveWidgetDimensionsKeepsMinimumsAndSkipsWrapContent() {
        ConstraintWidgetContainer cs = container();
        ConstraintWidget w = widget(90, 60);
        // Visibility 8, with minimums of 90 × 60, larger than the room the margins leave.
        w.mVisibility = 8;
        WidgetResolver.resolveWidgetDimensions(cs, new LinearSystem(), w);
        // The minimums win over the 70 × 40 the container would give, and with no baseline
        // distance the baseline sits at the top, 5.
        assertArrayEquals(new int[] {90, 60, 5}, new int[] {w.mWidth, w.mHeight, w.mBaseline.mSolverVariable.computedValue});
        cs.mListDimensionBehaviors[1] = 2;
        w = widget(0, 0);
        w.mListDimensionBehaviors[0] = 1;
        WidgetResolver.resolveWidgetDimensions(cs, new LinearSystem(), w);
        // With these behaviour values nothing is resolved: both resolutions stay -1 and no solver
        // variables are made.
        assertArrayEquals(new int[] {-1, -1}, new int[] {w.mHorizontalResolution, w.mVerticalResolution});
        assertNull(w.mLeft.mSolverVariable);
        assertNull(w.mTop.mSolverVariable);
    }

    @Test
    public void checkAppPermissionGrantedOrDeniedByPermissionOrAppOp() {
        String cam = Manifest.permission.CAMERA;
        shadowOf(app).denyPermissions(cam);
        // A denied permission gives -1, a granted one 0, and a granted one with its app op set to
        // ignored gives -2.
        assertEquals(-1, PermissionChecker.checkAppPermission(app, cam));
        shadowOf(app).grantPermissions(cam);
        assertEquals(0, PermissionChecker.checkAppPermission(app, cam));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.permissionToOp(cam),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionChecker.checkAppPermission(app, cam));
    }

    @Test
    public void resourcePackageNameIsTheApps() {
        assertEquals("com.zentetor", ResourcePackageHelper.getPackageNameOrDefault(app));
    }

    @Test
    public void stringConcatJoinsPartsInOrder() {
        // The leading int does not appear in the result; only the strings and ints after it are
        // joined, in order.
        assertEquals("w3x4", StringConcat.concatStringIntStringInt(8, "w", 3, "x", 4));
        assertEquals("n7", StringConcat.concatStringInt(2, "n", 7));
    }

    @Test
    public void deleteRecursiveRemovesATree() throws Exception {
        File d = new File(app.getCacheDir(), "d");
        new File(d, "e").mkdirs();
        new File(d, "e/f").createNewFile();
        // The tree d/e/f holds a nested folder and a file, and a folder can only be deleted once
        // empty, so deletion must work from the bottom up before d can go.
        assertTrue(MainActivity.deleteRecursive(d));
        assertFalse(d.exists());
    }
}
