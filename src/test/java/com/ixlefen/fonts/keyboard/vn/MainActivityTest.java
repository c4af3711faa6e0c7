/*
 * Tests the setup screen against a faked system input-method state. enableKeyboard puts this app's
 * KeyboardService in the shadowed InputMethodManager's enabled list, and chooseKeyboard writes it
 * as the default input method in secure settings. The screen reads that state when its window
 * gains focus, so each test changes the state and then calls onWindowFocusChanged(true).
 * PickerShadow replaces showInputMethodPicker, so a test can see that the picker was asked for
 * without any system UI appearing. StartApp reuses the two static helpers.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Collections;

/** The setup screen, with the system's input-method state set as the user would set it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.PickerShadow.class)
public class MainActivityTest {
    /** Records that the system keyboard picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Stays false until showInputMethodPicker runs; tests read it back through Shadow.extract
         * on the manager.
         */
        boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    private Context context;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    static void enableKeyboard(Context context) {
        // Names the same package and service class that chooseKeyboard writes, and replaces the
        // whole enabled list with this single entry.
        InputMethodInfo info = new InputMethodInfo(context.getPackageName(), KeyboardService.class.getName(),
                "Font Keyboard", null);
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        ((ShadowInputMethodManager) Shadow.extract(manager)).setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    static void chooseKeyboard(Context context) {
        // Stored as package name, slash, class name: the component form that the
        // default-input-method setting holds.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/" + KeyboardService.class.getName());
    }

    @Test
    public void setupOpensTheInputMethodSettings() {
        activity.findViewById(R.id.setupKeyboard).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started.getAction());
    }

    @Test
    public void selectAndCheckMarkFollowWhetherTheKeyboardIsEnabled() {
        Button select = activity.findViewById(R.id.selectKeyboard);
        // Before any keyboard is enabled, the select button is off and the check mark is hidden.
        activity.onWindowFocusChanged(true);
        assertFalse(select.isEnabled());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.checkmark).getVisibility());

        enableKeyboard(context);
        activity.onWindowFocusChanged(true);
        assertTrue(select.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.checkmark).getVisibility());

        select.performClick();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(((PickerShadow) Shadow.extract(manager)).pickerShown);
        // Asking for the picker leaves the setup screen open; the screen only moves on once the
        // keyboard is the current one.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void movesOnToTheHomeScreenOnlyOnceTheKeyboardIsCurrent() {
        enableKeyboard(context);
        activity.onWindowFocusChanged(true);
        // Enabled but not yet the default input method: no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        chooseKeyboard(context);
        activity.onWindowFocusChanged(true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Input2Activity.class.getName(), started.getComponent().getClassName());
        // The setup screen finishes itself as it hands over to Input2Activity.
        assertTrue(activity.isFinishing());

        // The window loses focus as the home screen comes up: no second home screen.
        activity.onWindowFocusChanged(false);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
