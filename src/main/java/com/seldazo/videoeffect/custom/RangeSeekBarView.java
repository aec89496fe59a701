package com.seldazo.videoeffect.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.listener.RangeSeekListener;

/**
 * Two thumbs over the width, index 0 the start and 1 the end, with values in percent (0 to 100).
 * The start thumb is drawn inside the span to the right of its value, the end thumb to the left,
 * and what lies outside the span is shaded.
 */
public class RangeSeekBarView extends View {
    private final float[] values = {0f, 100f};
    private final List<RangeSeekListener> listeners = new ArrayList<>();
    private final Paint thumbPaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final float thumbWidth;
    private float maxSpan = 100f;
    private int dragged;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = 12 * getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.WHITE);
        shadePaint.setColor(0xB0000000);
    }

    /** Sets a thumb without telling the listeners. */
    public void setThumbValue(int index, float percent) {
        values[index] = percent;
        invalidate();
    }

    /** Fixes the current span as the widest allowed, and tells the listeners both thumbs. */
    public void fixMaxSpan() {
        maxSpan = values[1] - values[0];
        for (int i = 0; i < 2; i++) {
            for (RangeSeekListener listener : listeners) listener.onRangeSeekEnd(this, i, values[i]);
        }
    }

    public void addOnRangeSeekListener(RangeSeekListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float percent = Math.max(0f, Math.min(100f, event.getX() * 100f / getWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb on the touched side of the span's middle is taken.
                dragged = percent > (values[0] + values[1]) / 2 ? 1 : 0;
                for (RangeSeekListener listener : listeners) listener.onRangeSeekStart(this, dragged, values[dragged]);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A thumb stays on its side of the other, no further from it than the widest span.
                float value = dragged == 0 ? Math.max(values[1] - maxSpan, Math.min(values[1], percent))
                        : Math.min(values[0] + maxSpan, Math.max(values[0], percent));
                boolean changed = value != values[dragged];
                values[dragged] = value;
                for (RangeSeekListener listener : listeners) listener.onRangeSeekMove(this, dragged, value);
                if (changed) {
                    invalidate();
                    for (RangeSeekListener listener : listeners) listener.onRangeSeekChanged(this, dragged, value);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (RangeSeekListener listener : listeners) listener.onRangeSeekEnd(this, dragged, values[dragged]);
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = values[0] * getWidth() / 100f;
        float end = values[1] * getWidth() / 100f;
        canvas.drawRect(0f, 0f, start, getHeight(), shadePaint);
        canvas.drawRect(end, 0f, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(start, 0f, start + thumbWidth, getHeight(), thumbPaint);
        canvas.drawRect(end - thumbWidth, 0f, end, getHeight(), thumbPaint);
    }
}
