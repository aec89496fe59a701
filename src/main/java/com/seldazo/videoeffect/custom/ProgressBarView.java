/*
 * Keeps a start and end percent from the listener callbacks and paints one accent rectangle
 * between them across the full height; only changed and ended calls store a value, each followed
 * by a redraw.
 */
package com.seldazo.videoeffect.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.seldazo.videoeffect.R;

import app.listener.RangeSeekListener;

/**
 * Shades the span selected on a RangeSeekBarView. It keeps the percents it hears as changed or
 * ended; start and move bring no new value.
 */
public class ProgressBarView extends View implements RangeSeekListener {
    /**
     * Index 0 is the start percent and 1 the end, matching the listener's index; the full width is
     * shaded until a value arrives.
     */
    private final float[] values = {0f, 100f};
    private final Paint paint = new Paint();

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.colorAccent));
    }

    @Override
    public void onRangeSeekStart(RangeSeekBarView slider, int index, float value) {
    }

    @Override
    public void onRangeSeekEnd(RangeSeekBarView slider, int index, float value) {
        // An end counts as a change, so values sent only as ends, such as both thumbs from
        // RangeSeekBarView.fixMaxSpan, are still stored.
        onRangeSeekChanged(slider, index, value);
    }

    @Override
    public void onRangeSeekMove(RangeSeekBarView slider, int index, float value) {
    }

    @Override
    public void onRangeSeekChanged(RangeSeekBarView slider, int index, float value) {
        // index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        values[index] = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Percent becomes pixels: at width 400, values 25 and 75 paint x from 100 to 300.
        canvas.drawRect(values[0] * getWidth() / 100f, 0f, values[1] * getWidth() / 100f, getHeight(), paint);
    }
}
