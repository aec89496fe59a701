/*
 * Runnable that calls finishAffinity on HomeActivity, which finishes it together with the
 * activities below it in the same task.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.HomeActivity;

public class HomeFinishRunnable implements Runnable {
  public final HomeActivity target;

  public HomeFinishRunnable(HomeActivity homeActivity) {
    this.target = homeActivity;
  }

  @Override
  public void run() {
    target.finishAffinity();
  }
}
