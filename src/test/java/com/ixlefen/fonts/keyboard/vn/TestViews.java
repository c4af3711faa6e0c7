/*
 * Helpers that drive views with dispatched touch events rather than performClick, so views react
 * as they would to a finger, plus a way to read the colour a drawable draws.
 */
package com.ixlefen.fonts.keyboard.vn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

/** What a user's finger and eye do in the tests: tap, drag, and see a colour. */
final class TestViews {
    private TestViews() {
    }

    static void tapRow(RecyclerView list, int position) {
        // The row must be scrolled in and laid out before the layout manager can return it; a row
        // that isn't laid out comes back as null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = list.getLayoutManager().findViewByPosition(position);
        // Taps the row's centre in the list's coordinates; for example, a row with top 100 and
        // height 50 is tapped at y 125.
        tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    static void tap(View view, float x, float y) {
        touch(view, x, y, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
    }

    static void touch(View view, float x, float y, int... actions) {
        long time = SystemClock.uptimeMillis();
        for (int action : actions) {
            // Every event in the sequence shares one down time and carries an event time 10 ms
            // later, with no meta keys.
            MotionEvent event = MotionEvent.obtain(time, time + 10, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The colour at the middle of what the drawable shows (needs GraphicsMode NATIVE). */
    static int shownColour(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        // Samples the centre pixel of an 8x8 render, so a border or rounded edge at the rim
        // doesn't change the result.
        return bitmap.getPixel(4, 4);
    }
}
