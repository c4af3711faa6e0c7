/*
 * Drives the keyboards list screen through Robolectric. A row tap or the new-keyboard button makes
 * the screen start the editor for a result. edit builds that editor from the captured intent, taps
 * a colour row, then applies or backs out, and hands the editor's result back to the list screen.
 * Saved keyboards are read from GlobalClass.keyboardDataArray, a static list. restart empties that
 * list and reruns the application's onCreate, so what it holds afterwards was loaded from what was
 * saved, not left in memory.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.activity.MainActivityNew;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The keyboards screen, with the editor it opens and the keyboards it saves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    private MainActivityNew activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        list = activity.findViewById(R.id.keyboardRecyclerView);
    }

    /** Opens the editor the way the screen asked for it, picks a plain colour, and applies or leaves. */
    private String edit(int colour, boolean apply) {
        // Takes the start request the screen made for the editor, so a click that starts it must
        // come first; with no such request this is null and the next line fails.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        CreateKeyboardActivity editor = Robolectric.buildActivity(CreateKeyboardActivity.class, opened.intent)
                .setup().get();
        TestViews.tapRow((RecyclerView) editor.findViewById(R.id.backgroundColorRecyclerView), colour);
        if (apply) {
            editor.findViewById(R.id.applyTextView).performClick();
        } else {
            editor.onBackPressed();
        }
        ShadowActivity editorShadow = shadowOf(editor);
        // Hands the editor's result code and intent to the list screen as the system would, which
        // is what lets the list store or ignore the edit.
        shadowOf(activity).receiveResult(opened.intent, editorShadow.getResultCode(), editorShadow.getResultIntent());
        // Returns the editor's keyboard as it stood when the editor closed, read from the static
        // CreateKeyboardActivity.keyboardData, so a test can compare it with what was saved.
        return KeyboardData.serialize(CreateKeyboardActivity.keyboardData);
    }

    private static String saved(int position) {
        return KeyboardData.serialize(GlobalClass.keyboardDataArray.get(position));
    }

    /** Starts the application anew, so the keyboards come from what was saved. */
    private static void restart() {
        // Clearing the static list and position first means that whatever onCreate leaves there
        // came from storage.
        GlobalClass.keyboardDataArray.clear();
        GlobalClass.keyboardPosition = -1;
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void aNewKeyboardGoesFirstAndAnEditReplacesItsKeyboardBothSaved() {
        // The list starts with one keyboard, which the new one must push down to position 1.
        String first = saved(0);
        activity.findViewById(R.id.newKeyboardButton).performClick();
        String created = edit(5, true);
        restart();
        assertEquals(2, GlobalClass.keyboardDataArray.size());
        assertEquals(created, saved(0));
        assertEquals(first, saved(1));
        // The newly created keyboard is also the applied one.
        assertEquals(0, GlobalClass.keyboardPosition);

        TestViews.tapRow(list, 1);
        String edited = edit(7, true);
        restart();
        assertEquals(2, GlobalClass.keyboardDataArray.size());
        assertEquals(created, saved(0));
        assertEquals(edited, saved(1));
        assertEquals(1, GlobalClass.keyboardPosition);
        // Runs pending main-looper work so the list's rows are laid out before row 1 is looked up.
        ShadowLooper.idleMainLooper();
        TextView appliedRow = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.textView);
        // The applied row shows its 1-based number, so row 1 shows 2.
        assertEquals(activity.getString(R.string.keyboard_row_applied, 2), appliedRow.getText().toString());
    }

    @Test
    public void leavingTheEditorWithoutApplyChangesNothing() {
        String before = saved(0);
        TestViews.tapRow(list, 0);
        edit(5, false);
        assertEquals(1, GlobalClass.keyboardDataArray.size());
        assertEquals(before, saved(0));
        // The list screen sets no result of its own, so its result code stays at the default
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
