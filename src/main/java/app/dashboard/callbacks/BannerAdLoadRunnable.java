/*
 * Runnable that, when run, passes the owning listener's stored request to that listener's AdView a
 * method.
 */
package app.dashboard.callbacks;

public class BannerAdLoadRunnable implements Runnable {
  public final MainBannerAdListener owner;

  public BannerAdLoadRunnable(MainBannerAdListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.adView.a(owner.adRequest);
  }
}
