/*
 * Runnable posted by TrimAdViewListener.a(int); when it runs, it passes that listener's stored
 * adRequest back to its adView.a.
 */
package app.dashboard.callbacks;

public class TrimAdRunnable implements Runnable {
  public final TrimAdViewListener adListener;

  public TrimAdRunnable(TrimAdViewListener listener) {
    this.adListener = listener;
  }

  @Override
  public void run() {
    this.adListener.adView.a(this.adListener.adRequest);
  }
}
