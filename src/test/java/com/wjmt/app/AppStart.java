/*
 * Builds the named activity through its full lifecycle, draws its window's root view into a bitmap
 * and writes that bitmap to a PNG file. It then walks the view tree and prints each visible,
 * non-empty text. NATIVE graphics mode makes the drawing produce real pixels. The bitmap takes the
 * root view's size after setup, so that size must not be zero.
 */
package com.wjmt.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (not a test): opens the screen named by -Dscreen (default the
 * launcher), saves a picture of it as target/screen-NAME.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Without -Dscreen, SettingActivity is used.
        String name = System.getProperty("screen", "SettingActivity");
        // Throws if no class has that name in kxj.belravio.activity, and asSubclass throws if the
        // class is not an Activity.
        Class<? extends Activity> screen = Class.forName("kxj.belravio.activity." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a width or height of zero, so the window must already have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the file cannot be opened unless the
        // target directory exists.
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + " saved to " + png.getPath());
        printTexts(root);
    }

    /**
     * Depth-first, in child order. isShown also needs every ancestor to be visible, so text inside
     * a hidden parent is skipped.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
