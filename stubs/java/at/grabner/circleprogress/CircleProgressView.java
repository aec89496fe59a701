// Stand-in for CircleProgressView: draws its value (0..o) as an arc; setValue goes through the
// project's AnimationHandler, which reads and writes the public fields below.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import circleprogress.animation.AnimationHandler;
import circleprogress.animation.AnimationMessage;
import circleprogress.animation.AnimationState;

public class CircleProgressView extends View {
    public interface AnimationStateChangedListener {
        void onAnimationStateChanged(AnimationState state);
    }

    public AnimationState A = AnimationState.IDLE;
    public AnimationStateChangedListener B;
    // value, target, start and maximum
    public float l, m, n, o = 100;
    // spinner bar length, its original length, spinner angle and spin speed
    public float r = 42, s = 42, t, u = 2.8f;
    // animation time in ms
    public double w = 900;
    // frame delay in ms
    public int x = 10;
    // drawing the bar while spinning
    public boolean y;

    private final AnimationHandler handler;
    private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new AnimationHandler(this);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        rim.setStyle(Paint.Style.STROKE);
        rim.setColor(Color.argb(60, 128, 128, 128));
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeCap(Paint.Cap.ROUND);
        bar.setColor(accent.data);
    }

    public void setValue(float value) {
        Message message = new Message();
        message.what = AnimationMessage.SET_VALUE.ordinal();
        message.obj = new float[]{value, value};
        handler.sendMessage(message);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float diameter = Math.min(getWidth(), getHeight()), stroke = diameter / 10, size = diameter - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        rim.setStrokeWidth(stroke);
        bar.setStrokeWidth(stroke);
        canvas.drawArc(left, top, left + size, top + size, 0, 360, false, rim);
        canvas.drawArc(left, top, left + size, top + size, -90, 360 * Math.max(0, Math.min(l, o)) / o, false, bar);
    }
}
