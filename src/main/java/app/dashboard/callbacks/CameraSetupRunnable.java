/*
 * Rebuilds the camera preview. It empties the wrap_view layout, replaces the activity's
 * FilterSurfaceView with a new one built from the application context, attaches a
 * CameraTouchListener to it and adds the new view back to the layout.
 */
package app.dashboard.callbacks;

import android.widget.FrameLayout;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.dashboard.CameraActivity;

import video.filters.FilterSurfaceView;

public class CameraSetupRunnable implements Runnable {
  public final CameraActivity target;

  public CameraSetupRunnable(CameraActivity activity) {
    this.target = activity;
  }

  @Override
  public void run() {
    FrameLayout wrapView = target.findViewById(R.id.wrap_view);
    // Removing every child first means that after run() the layout holds only the view added on
    // the last line.
    wrapView.removeAllViews();
    CameraActivity.setGlSurfaceView(target, null);
    CameraActivity.setGlSurfaceView(target, new FilterSurfaceView(target.getApplicationContext()));
    // The view is read back through getGlSurfaceView, so the listener goes on the instance just
    // stored.
    CameraActivity.getGlSurfaceView(target).setTouchListener(new CameraTouchListener(this));
    wrapView.addView(CameraActivity.getGlSurfaceView(target));
  }
}
