/*
 * Checks the top-level Kotlin helpers compiled into UtilsKt: the settings they store and their
 * defaults, the cap adjustFontScale puts on the font scale, and the log tag that logger uses. Each
 * test runs in a fresh Robolectric application, so settings start at their defaults.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsHaveTheirDefaultsUntilSavedThenReadBackAsSaved() {
        assertEquals(Boolean.TRUE, UtilsKt.isSoundOn(context));
        assertEquals(Boolean.TRUE, UtilsKt.isVibrateOn(context));
        assertEquals(Boolean.FALSE, UtilsKt.isRgbOn(context));
        // Text settings that were never saved read back as empty strings, not null.
        assertEquals("", UtilsKt.getKeyboard(context));
        assertEquals("", UtilsKt.getCode(context));
        assertEquals("", UtilsKt.getSelectedFontPosition(context));

        // saveKeyboard stores three values at once: the keyboard text, its code and the font
        // position.
        UtilsKt.saveKeyboard(context, "<Keyboard/>", "1", "3");
        assertEquals("<Keyboard/>", UtilsKt.getKeyboard(context));
        assertEquals("1", UtilsKt.getCode(context));
        assertEquals("3", UtilsKt.getSelectedFontPosition(context));
        // The font position can also be saved on its own, overwriting the value saveKeyboard
        // wrote.
        UtilsKt.saveSelectFontPosition(context, "5");
        assertEquals("5", UtilsKt.getSelectedFontPosition(context));
    }

    @Test
    public void fontScaleIsCappedAt1point3() {
        Configuration large = new Configuration(context.getResources().getConfiguration());
        large.fontScale = 1.5f;
        UtilsKt.adjustFontScale(context, large);
        // Worked case: 1.5 is above the cap and becomes 1.3; the resources' scaled density then
        // follows as 1.3 times the screen density.
        assertEquals(1.3f, large.fontScale, 0f);
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals(1.3f * density, context.getResources().getDisplayMetrics().scaledDensity, 1e-5f);

        Configuration small = new Configuration(context.getResources().getConfiguration());
        small.fontScale = 1.1f;
        UtilsKt.adjustFontScale(context, small);
        // A scale below the cap, such as 1.1, is left as it is.
        assertEquals(1.1f, small.fontScale, 0f);
    }

    @Test
    public void loggerLogsUnderTheActivitysName() {
        // The activity is only created, not set up, because logger needs nothing more than its
        // name.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        UtilsKt.logger(activity, "ready");
        // A number is logged in its string form, so 7 appears as the text 7.
        UtilsKt.logger(activity, 7);
        String tag = activity.getLocalClassName();
        assertEquals("ready", ShadowLog.getLogsForTag(tag).get(0).msg);
        assertEquals("7", ShadowLog.getLogsForTag(tag).get(1).msg);
        // getLocalClassName drops the package prefix, so the tag ends in the class name.
        assertTrue(tag.endsWith("MainActivity"));
    }
}
