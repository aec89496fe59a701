/*
 * Drives the save screen's banner loads. a() calls activity.loadBannerAd. d() makes bannerAdView
 * visible. a(int) posts a SaveVideoRetryRunnable on adHandler, which calls loadBannerAd again. c()
 * and e() do nothing.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import f.g.b.b.a.b_2;

public class SaveVideoFallbackAdListener extends b_2 {
  public final SaveVideoActivity activity;

  public SaveVideoFallbackAdListener(final SaveVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.loadBannerAd();
  }

  @Override
  public void c() {}

  @Override
  public void e() {}

  @Override
  public void a(int errorCode) {
    // Retries after 10 s on the activity's adHandler.
    activity.adHandler.postDelayed(new SaveVideoRetryRunnable(this), 10000);
  }

  @Override
  public void d() {
    activity.bannerAdView.setVisibility(View.VISIBLE);
  }
}
