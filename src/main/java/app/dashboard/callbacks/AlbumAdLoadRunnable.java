/*
 * Runnable that calls loadBannerAd on the activity held by its owning listener each time it runs.
 */
package app.dashboard.callbacks;

public class AlbumAdLoadRunnable implements Runnable {
  public final AlbumAdListener owner;

  public AlbumAdLoadRunnable(AlbumAdListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.loadBannerAd();
  }
}
