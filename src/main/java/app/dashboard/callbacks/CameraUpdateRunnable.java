/*
 * Runnable that calls processVideo on the given CameraActivity, so that call can be handed
 * anywhere a Runnable is accepted.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.CameraActivity;

public class CameraUpdateRunnable implements Runnable {
  public final CameraActivity activity;

  public CameraUpdateRunnable(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.processVideo();
  }
}
