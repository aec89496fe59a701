/*
 * Touch listener attached to each FilterSurfaceView that CameraSetupRunnable builds; it only keeps
 * a reference to that runnable.
 */
package app.dashboard.callbacks;

import video.filters.FilterSurfaceView;

public class CameraTouchListener implements FilterSurfaceView.TouchListener {
  public final CameraSetupRunnable target;

  public CameraTouchListener(CameraSetupRunnable setupRunnable) {
    this.target = setupRunnable;
  }
}
