/*
 * Maps a touch on the bar to a position from 0 to 100, then maps that position to a colour by
 * blending between eight evenly spaced stops. onTouchEvent stores the position, notifies the
 * listener and redraws. onDraw paints the gradient shader built in onSizeChanged and a gray line
 * at the position. getColor works the colour out from the position alone, so the drawn gradient
 * and the reported colour follow the same stops.
 */
package com.ixlefen.fonts.keyboard.vn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar of colours, black through the hues to white. A touch or a drag picks the colour
 * under the finger; the listener hears each pick, and once more when the bar is first laid out.
 */
public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    /**
     * With null positions the LinearGradient spaces these stops evenly, the same spacing getColor
     * assumes.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};
    private static final int MAX_POSITION = 100;
    /** The bar has no alpha part: every colour it gives is opaque. */
    private static final int ALPHA_OPAQUE = 255;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener onColorChangeListener;
    /**
     * Starts at 0, so the first report, made on layout, gives black.
     */
    private int colorBarPosition;
    private boolean laidOut;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.GRAY);
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag keeps later layouts from reporting again; a listener set after the first layout
        // misses this report.
        if (!laidOut) {
            laidOut = true;
            notifyColor();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        float x = (float) colorBarPosition * getWidth() / MAX_POSITION;
        canvas.drawLine(x, 0, x, getHeight(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A finger beyond either end is clamped to that end, and the lift also counts as a
                // pick; other actions, cancel among them, go to the superclass.
                float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                colorBarPosition = Math.round(fraction * MAX_POSITION);
                notifyColor();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The colour at colorBarPosition, blended between the two colours on either side of it. */
    private int getColor() {
        // Example: position 50 gives place 3.5, index 3 (green) and part 0.5, which blends green
        // into cyan to rgb(0, 255, 128).
        float place = (float) colorBarPosition * (COLORS.length - 1) / MAX_POSITION;
        // Position 100 gives place 7, which would index past the last pair; the clamp turns it
        // into index 6 with part 1, which is white.
        int index = Math.min((int) place, COLORS.length - 2);
        float part = place - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(blend(Color.red(from), Color.red(to), part), blend(Color.green(from), Color.green(to), part),
                blend(Color.blue(from), Color.blue(to), part));
    }

    private static int blend(int from, int to, float part) {
        return Math.round(from + (to - from) * part);
    }

    private void notifyColor() {
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(colorBarPosition, ALPHA_OPAQUE, getColor());
        }
    }
}
