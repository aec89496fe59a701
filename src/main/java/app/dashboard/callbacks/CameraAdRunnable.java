/*
 * Runnable queued by CameraAdListener.a(int); when it fires, it calls loadBannerAd on that
 * listener's activity.
 */
package app.dashboard.callbacks;

public class CameraAdRunnable implements Runnable {
  public final CameraAdListener target;

  public CameraAdRunnable(CameraAdListener listener) {
    this.target = listener;
  }

  @Override
  public void run() {
    target.activity.loadBannerAd();
  }
}
