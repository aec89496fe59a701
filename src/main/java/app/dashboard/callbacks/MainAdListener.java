/*
 * Banner callbacks for the main screen. d makes the activity's bannerAdView visible, and a() calls
 * setupBannerAd at once. a(int) queues a MainAdLoadRunnable on the activity's uiHandler, which
 * calls setupBannerAd after 10000 ms.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.MainActivity;

import f.g.b.b.a.b_2;

public class MainAdListener extends b_2 {
  public final MainActivity activity;

  public MainAdListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void d() {
    activity.bannerAdView.setVisibility(View.VISIBLE);
  }

  @Override
  public void c() {
  }

  @Override
  public void a() {
    // Unlike the retry in a(int), this repeats setupBannerAd right away, with no delay.
    activity.setupBannerAd();
  }

  @Override
  public void e() {
  }

  @Override
  public void a(int errorCode) {
    // Retry setting up the banner after ten seconds
    activity.uiHandler.postDelayed(new MainAdLoadRunnable(this), 10000);
  }
}
