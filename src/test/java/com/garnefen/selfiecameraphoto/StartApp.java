/*
 * Builds and sets up Ali, advances the main looper so delayed startup work runs, then draws the
 * window's decor view into an ARGB bitmap of the same size and saves it as a PNG.
 */
package com.garnefen.selfiecameraphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garnefen.selfiecameraphoto.Abdullah.Ali;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches Ali as the app does and writes what the screen shows to
 * target/ali.png (or the path in -Dscreen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Ali ali = Robolectric.buildActivity(Ali.class).setup().get();
        // 1.2 s of looper time runs the tasks due within that span, including the first one-second
        // ic_ad step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        View screen = ali.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String path = System.getProperty("screen", "target/ali.png");
        // FileOutputStream does not create directories, so the folder of the chosen path must
        // exist.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so Android ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }
}
