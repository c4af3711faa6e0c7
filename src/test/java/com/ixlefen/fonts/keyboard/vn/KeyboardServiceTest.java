/*
 * Runs the input method service against a real EditText. The service's input view is bound to the
 * field's input connection and placed in the home screen so it can be laid out, then tapped key by
 * key. Tests check the text that reaches the field, the click sounds and vibration gated by the
 * saved toggles, and the pixels AppKeyboardView draws for the default and for a newly applied
 * KeyboardData. ClickShadow replaces AudioManager's playSoundEffect so that played effects can be
 * counted.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData;
import com.ixlefen.fonts.keyboard.vn.view.AppKeyboardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The keyboard, bound to the home screen's field as the system binds an input method. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = KeyboardServiceTest.ClickShadow.class)
public class KeyboardServiceTest {
    /** Records the key clicks played. */
    @Implements(AudioManager.class)
    public static class ClickShadow extends ShadowAudioManager {
        /**
         * Effect types in the order they were played, within one test.
         */
        final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effectType) {
            played.add(effectType);
        }
    }

    private Input2Activity home;
    private EditText field;
    private KeyboardService service;
    private View inputView;
    private AppKeyboardView keyboardView;
    private EditorInfo editorInfo;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Input2Activity.class).setup().get();
        field = home.findViewById(R.id.editText);
        // setupService creates the service as the system would; the input view and the input
        // method interface come from the service's own factory methods.
        service = Robolectric.setupService(KeyboardService.class);
        inputView = service.onCreateInputView();
        editorInfo = new EditorInfo();
        InputMethod inputMethod = (InputMethod) service.onCreateInputMethodInterface();
        // The field's input connection is bound first, so text the service commits lands in the
        // field; onStartInputView then starts input on it.
        inputMethod.bindInput(new InputBinding(field.onCreateInputConnection(editorInfo), null, 0, 0));
        service.onStartInputView(editorInfo, false);
        // The system shows the input view in a window of its own at the bottom of the screen; here
        // it goes in the home screen's window, where it can be laid out and touched.
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(inputView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM));
        // Lets the added view measure and lay out, so the keys have positions to tap.
        ShadowLooper.idleMainLooper();
        keyboardView = inputView.findViewById(R.id.appKeyboardView);
    }

    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            // Keys are found by their first code; a code missing from the layout fails the test.
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("No key " + code);
    }

    private void press(int... codes) {
        for (int code : codes) {
            Keyboard.Key key = key(code);
            // Taps the key's centre in keyboard coordinates, which assumes the view has no
            // padding.
            TestViews.tap(keyboardView, key.x + key.width / 2f, key.y + key.height / 2f);
        }
    }

    @Test
    public void typesLettersShiftSpaceEnterAndDelete() {
        // Trace: h, i and space give "hi ". Shift raises only the next letter, so t becomes T and
        // o stays lower. Enter adds a newline, and x is typed and then deleted, leaving "hi To"
        // and a newline.
        press('h', 'i', ' ', Keyboard.KEYCODE_SHIFT, 't', 'o', '\n', 'x', Keyboard.KEYCODE_DELETE);
        assertEquals("hi To\n", field.getText().toString());
    }

    @Test
    public void clicksAndVibratesOnlyAsTheHomeScreenToggledSay() {
        // The toggles are saved after the service was set up, so the test expects the service to
        // read them at each key press.
        UtilsKt.saveSound(home, false);
        UtilsKt.saveVibrate(home, false);
        press('a');
        ClickShadow audio = Shadow.extract(home.getSystemService(Context.AUDIO_SERVICE));
        Vibrator vibrator = (Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(audio.played.isEmpty());
        assertFalse(shadowOf(vibrator).isVibrating());

        UtilsKt.saveSound(home, true);
        UtilsKt.saveVibrate(home, true);
        press('a', Keyboard.KEYCODE_DELETE);
        // A letter plays the standard key sound and delete plays its own delete sound, in press
        // order.
        assertEquals(AudioManager.FX_KEYPRESS_STANDARD, (int) audio.played.get(0));
        assertEquals(AudioManager.FX_KEYPRESS_DELETE, (int) audio.played.get(1));
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    private Bitmap drawKeys() {
        // Draws the laid-out view into a bitmap of its size, so pixels can be read at key
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(keyboardView.getWidth(), keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboardView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean shows(Bitmap bitmap, Keyboard.Key key, int colour) {
        for (int x = key.x; x < key.x + key.width; x++) {
            for (int y = key.y; y < key.y + key.height; y++) {
                // Only an exact pixel match counts; a colour blended with the background or
                // softened by anti-aliasing does not, so at least one pixel must be fully covered.
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void wearsTheAppliedKeyboardAndANewApplyOnTheNextInputView() {
        ImageView background = inputView.findViewById(R.id.gif_imageview);
        Keyboard.Key w = key('w');
        Bitmap keys = drawKeys();
        // Default keyboard: a dark gray background, black inside key w, and white somewhere in it
        // from its label.
        assertEquals(ContextCompat.getColor(home, R.color.dark_gray), TestViews.shownColour(background.getDrawable()));
        // The point is 8 px in from the key's left edge and halfway down, past the 5 px inset
        // AppKeyboardView leaves, so it falls inside the key's shape rather than in the gap.
        assertEquals(Color.BLACK, keys.getPixel(w.x + 8, w.y + w.height / 2));
        assertTrue(shows(keys, w, Color.WHITE));

        KeyboardData applied = KeyboardData.defaultKeyboard();
        applied.setKeyColorPosition(5);
        applied.setLabelColor(Color.YELLOW);
        applied.setBackgroundPosition(0);
        applied.setBackgroundIsDrawable(true);
        // Inserted at index 0, the slot the next input view takes its keyboard from.
        GlobalClass.keyboardDataArray.add(0, applied);
        // A new onStartInputView on the same view is what applies the new keyboard.
        service.onStartInputView(editorInfo, false);
        keys = drawKeys();
        // Stock picture 0 becomes the background, and key colour 5 of colorsArray resolves to
        // R.color.blue on the keys.
        assertEquals(0xFF3F51B5, TestViews.shownColour(background.getDrawable()));
        assertEquals(ContextCompat.getColor(home, R.color.blue), keys.getPixel(w.x + 8, w.y + w.height / 2));
        assertTrue(shows(keys, w, Color.YELLOW));
    }
}
