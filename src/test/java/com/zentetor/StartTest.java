/*
 * Starts Splash as the launcher would, follows the intent it starts into MainActivity, and checks
 * that the main screen shows pager page 0, the toolbar, the tabs and a filled grid. The test then
 * prints every visible non-empty text and draws the decor view into target/main-screen.png. Native
 * graphics mode makes that drawing show real pixels. collectTexts walks the view tree depth-first,
 * so texts print in tree order.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The app started as Android starts it; also the README's start command (prints texts, saves a PNG). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        Feed.start();
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        Feed.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Splash must be finishing once it is paused after handing over.
        splash.pause();
        assertTrue(splash.get().isFinishing());

        // MainActivity is built from Splash's own intent, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.container);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        Feed.waitFor(() -> grid.getChildCount() > 0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.toolbar).isShown());
        assertTrue(main.findViewById(R.id.tabs).isShown());
        assertTrue(grid.isShown());

        StringBuilder texts = new StringBuilder();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen texts:" + texts);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size from the layout that setup() produced.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + png.getAbsolutePath());
        // Both tab titles must be among the visible texts.
        assertTrue(texts.indexOf("Wallpapers") >= 0 && texts.indexOf("Categories") >= 0);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Only shown TextViews with non-empty text are added, each wrapped in brackets.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
