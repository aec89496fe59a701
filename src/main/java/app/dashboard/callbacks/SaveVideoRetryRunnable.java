/*
 * Runnable posted by SaveVideoFallbackAdListener.a(int) that calls loadBannerAd on that listener's
 * activity.
 */
package app.dashboard.callbacks;

public class SaveVideoRetryRunnable implements Runnable {
  public final SaveVideoFallbackAdListener owner;

  public SaveVideoRetryRunnable(SaveVideoFallbackAdListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.loadBannerAd();
  }
}
