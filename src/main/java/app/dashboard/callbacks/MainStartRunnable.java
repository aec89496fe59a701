/*
 * Runnable that calls showProgressDialog on the stored main activity each time it runs, so the
 * call can be queued instead of made directly.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.MainActivity;

public class MainStartRunnable implements Runnable {
  public final MainActivity activity;

  public MainStartRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showProgressDialog();
  }
}
