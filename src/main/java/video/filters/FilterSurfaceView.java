/*
 * A GL surface view that forwards each finger-down position to the camera recorder. It registers
 * itself as its own touch listener, and on ACTION_DOWN it reaches the recorder through the
 * attached listener. It writes the touch point and view size into the recorder's handler d and
 * posts message 3. Other actions are ignored.
 */
package video.filters;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import f.d.a.a.m;
import app.dashboard.callbacks.CameraTouchListener;

public class FilterSurfaceView extends GLSurfaceView implements View.OnTouchListener {
    public TouchListener listener;

    public FilterSurfaceView(Context context) {
        // Passes a null attribute set, so this view is built only from code and not from XML
        // attributes.
        super(context, null);
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    // Size is read from the touched view on every press, so it follows later
                    // layout changes.
                    int width = v.getWidth();
                    int height = v.getHeight();

                    // setTouchListener must have been given a CameraTouchListener, otherwise this
                    // cast throws ClassCastException. The chain of target fields must also be
                    // non-null.
                    m recorder = ((CameraTouchListener) listener).target.target.recorder;

                    if (recorder != null) {
                        float x = event.getX();
                        float y = event.getY();
                        // Hand the touch point and view size to the recorder's handler (message 3).
                        f.d.a.a.a_2 handler = recorder.d;
                        if (handler != null) {
                            handler.a = width;
                            handler.b = height;
                            handler.c = x;
                            handler.d = y;
                            handler.sendMessage(handler.obtainMessage(3));
                        }
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }

    public interface TouchListener {}

    public void setTouchListener(TouchListener listener) {
        this.listener = listener;
    }
}
