/*
 * Runnable that calls adView.a with the stored adRequest of its CameraBannerAdListener owner.
 */
package app.dashboard.callbacks;

public class AdLoadRunnable implements Runnable {
  public final CameraBannerAdListener owner;

  public AdLoadRunnable(CameraBannerAdListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.adView.a(owner.adRequest);
  }
}
