/*
 * Drives the TrimVideoActivity banner ad from b_2 events. a(int) queues TrimAdLoadRunnable on the
 * activity's handler, a() calls loadBannerAd directly and d() makes bannerAdView visible, while
 * c() and e() do nothing.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

import f.g.b.b.a.b_2;

public class TrimAdListener extends b_2 {
  public final TrimVideoActivity activity;

  public TrimAdListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int errorCode) {
    // Every failure posts another loadBannerAd on the activity's handler after 10000 ms (10 s).
    activity.handler.postDelayed(new TrimAdLoadRunnable(this), 10000);
  }

  @Override
  public void a() {
    // Unlike a(int), this path loads at once with no delay.
    activity.loadBannerAd();
  }

  @Override
  public void c() {
  }

  @Override
  public void d() {
    activity.bannerAdView.setVisibility(View.VISIBLE);
  }

  @Override
  public void e() {
  }
}
