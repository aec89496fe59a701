/*
 * Runnable that shows the TrimVideoActivity progress dialog when it runs.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

public class TrimLoadRunnable implements Runnable {
  public final TrimVideoActivity target;

  public TrimLoadRunnable(TrimVideoActivity activity) {
    this.target = activity;
  }

  @Override
  public void run() {
    target.showProgressDialog();
  }
}
