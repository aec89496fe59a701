/*
 * Runnable that calls processVideo on the CameraActivity when it runs.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.CameraActivity;

public class CameraStartRunnable implements Runnable {
  public final CameraActivity target;

  public CameraStartRunnable(CameraActivity activity) {
    this.target = activity;
  }

  @Override
  public void run() {
    target.processVideo();
  }
}
