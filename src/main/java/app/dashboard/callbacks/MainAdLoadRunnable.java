/*
 * Runnable queued by MainAdListener's a(int); it calls setupBannerAd on the listener's activity
 * once the delay has passed.
 */
package app.dashboard.callbacks;

public class MainAdLoadRunnable implements Runnable {
  public final MainAdListener owner;

  public MainAdLoadRunnable(MainAdListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.setupBannerAd();
  }
}
