/*
 * Runnable queued by VideoSelectionAdListener's retry; it calls loadBannerAd on that listener's
 * activity when the delay has passed.
 */
package app.dashboard.callbacks;

public class VideoSelectionAdLoadRunnable implements Runnable {
  public final VideoSelectionAdListener owner;

  public VideoSelectionAdLoadRunnable(VideoSelectionAdListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.loadBannerAd();
  }
}
