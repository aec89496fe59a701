/*
 * Runnable posted by TrimAdListener.a(int); when it fires, it calls loadBannerAd on that
 * listener's activity.
 */
package app.dashboard.callbacks;

public class TrimAdLoadRunnable implements Runnable {
  public final TrimAdListener adListener;

  public TrimAdLoadRunnable(TrimAdListener listener) {
    this.adListener = listener;
  }

  @Override
  public void run() {
    this.adListener.activity.loadBannerAd();
  }
}
