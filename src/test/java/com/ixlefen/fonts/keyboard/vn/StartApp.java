/*
 * Runs the same steps as MainActivityTest's focus test, without assertions, and writes a picture
 * after each step. show draws the activity's decor view into an ARGB bitmap and writes it as a PNG
 * at full quality.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as Android does, under Robolectric: `mvn -B test -Dtest=StartApp`. The user
 * enables the keyboard and makes it the current input method in the system's own screens, then
 * comes back; the setup screen moves on to the home screen by itself. Each screen shown is saved
 * as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity setup = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(setup, "1-setup");

        MainActivityTest.enableKeyboard(RuntimeEnvironment.getApplication());
        // The setup screen reads the input-method state only when it regains focus, so each change
        // is followed by this call.
        setup.onWindowFocusChanged(true);
        show(setup, "2-keyboard-enabled");

        MainActivityTest.chooseKeyboard(RuntimeEnvironment.getApplication());
        setup.onWindowFocusChanged(true);
        // Builds the home screen from the intent the setup screen started, as Android would launch
        // it.
        Activity home = Robolectric.buildActivity(Input2Activity.class, shadowOf(setup).getNextStartedActivity())
                .setup().get();
        show(home, "3-home");
    }

    static void show(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap throws if the width or height is zero,
        // so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; the path is relative to the directory the tests run
        // in.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + activity.getClass().getSimpleName() + ": " + file);
    }
}
