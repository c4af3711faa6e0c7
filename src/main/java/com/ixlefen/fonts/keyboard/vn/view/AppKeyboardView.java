/*
 * Replaces KeyboardView's key drawing with the applied KeyboardData's style. setKeyboardData swaps
 * in the data and asks for every key to be redrawn. On each pass onDraw reads the key colour
 * position, label colour, radius, opacity and stroke from that data and paints each key's shape
 * and label itself. It never calls super.onDraw, so the stock key backgrounds and labels do not
 * appear.
 */
package com.ixlefen.fonts.keyboard.vn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.ixlefen.fonts.keyboard.vn.R;
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass;
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData;

/**
 * The keyboard's keys, drawn as CreateKeyboardActivity.redrawKeyboard draws the preview's: each
 * key in the applied keyboard's key colour, opacity, roundness and border, its label in the
 * label colour. The background shows through from behind the view.
 */
public class AppKeyboardView extends KeyboardView {
    /** Gap in px between a key's edge and its drawn shape, as in the preview. */
    private static final int KEY_INSET = 5;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as the default keyboard so a draw before setKeyboardData still has values to read.
     */
    private KeyboardData keyboardData = KeyboardData.defaultKeyboard();

    public AppKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // 18 scaled pixels, so the label size follows the user's font scale setting.
        labelPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setKeyboardData(KeyboardData keyboardData) {
        this.keyboardData = keyboardData;
        invalidateAllKeys();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        // The position indexes GlobalClass.colorsArray, a table of colour resource ids; a position
        // outside that table throws.
        int keyColor = getResources().getColor(GlobalClass.colorsArray[keyboardData.getKeyColorPosition()]);
        labelPaint.setColor(keyboardData.getLabelColor());
        for (Keyboard.Key key : keyboard.getKeys()) {
            int left = getPaddingLeft() + key.x;
            int top = getPaddingTop() + key.y;
            GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{keyColor, keyColor});
            // Example: in a view with no left padding, a key at x 0 with width 100 gets a shape
            // from 5 to 95, which leaves a 10 px gap between neighbouring keys.
            shape.setBounds(left + KEY_INSET, top + KEY_INSET, left + key.width - KEY_INSET, top + key.height - KEY_INSET);
            shape.setCornerRadius(keyboardData.getKeyRadius());
            shape.setAlpha(keyboardData.getKeyOpacity());
            setStroke(shape, keyboardData.getKeyStroke());
            shape.draw(canvas);
            if (key.label != null) {
                String label = key.label.toString();
                // Only one-character labels are raised, so longer labels keep their case while
                // shifted.
                if (keyboard.isShifted() && label.length() == 1) {
                    label = label.toUpperCase();
                }
                // ascent is negative and descent positive, so this puts the text's vertical middle
                // on the key's middle. With ascent -17 and descent 4, the baseline sits 6.5 px
                // below the key's centre.
                float baseline = top + key.height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f;
                canvas.drawText(label, left + key.width / 2f, baseline, labelPaint);
            }
        }
    }

    /** Stroke styles 1 to 5, as the preview keys have them; any other leaves the key unbordered. */
    private void setStroke(GradientDrawable shape, int keyStroke) {
        switch (keyStroke) {
            case 1:
                shape.setStroke(0, getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                shape.setStroke(2, Color.WHITE);
                break;
            case 3:
                shape.setStroke(2, Color.BLACK);
                break;
            case 4:
                shape.setStroke(4, Color.BLACK);
                break;
            case 5:
                shape.setStroke(3, getResources().getColor(R.color.dark_gray));
                break;
        }
    }
}
