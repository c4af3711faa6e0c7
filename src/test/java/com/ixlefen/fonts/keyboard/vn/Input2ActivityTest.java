/*
 * Opens the home screen activity more than once to check two things. Its sound, vibrate and rgb
 * toggles must be stored beyond the activity, and its keyboards button must start MainActivityNew.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ToggleButton;

import com.ixlefen.fonts.keyboard.vn.activity.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's toggles and its way to the keyboards screen. */
@RunWith(RobolectricTestRunner.class)
public class Input2ActivityTest {
    private static Input2Activity open() {
        return Robolectric.buildActivity(Input2Activity.class).setup().get();
    }

    @Test
    public void togglesAreSavedAndShownAgainOnANewHomeScreen() {
        Input2Activity home = open();
        ToggleButton sound = home.findViewById(R.id.btnSound);
        ToggleButton vibrate = home.findViewById(R.id.btnVibrate);
        ToggleButton rgb = home.findViewById(R.id.btnRgb);
        // With nothing saved yet, sound and vibrate are on and rgb is off.
        assertTrue(sound.isChecked());
        assertTrue(vibrate.isChecked());
        assertFalse(rgb.isChecked());
        sound.performClick();
        vibrate.performClick();
        rgb.performClick();

        // A second activity reads the toggles back from storage, so each click was saved when it
        // was made.
        Input2Activity again = open();
        assertFalse(((ToggleButton) again.findViewById(R.id.btnSound)).isChecked());
        assertFalse(((ToggleButton) again.findViewById(R.id.btnVibrate)).isChecked());
        assertTrue(((ToggleButton) again.findViewById(R.id.btnRgb)).isChecked());
        // UtilsKt.isSoundOn hands back a Boolean, so it is compared with Boolean.FALSE; it is the
        // same saved setting the sound toggle wrote.
        assertEquals(Boolean.FALSE, UtilsKt.isSoundOn(again));
    }

    @Test
    public void keyboardsButtonOpensTheKeyboardsScreen() {
        Input2Activity home = open();
        // btnCustom is the keyboards button.
        home.findViewById(R.id.btnCustom).performClick();
        assertEquals(MainActivityNew.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
