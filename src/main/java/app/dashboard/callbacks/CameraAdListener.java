/*
 * Reacts to b_2 events for the CameraActivity banner ad. a(int) schedules CameraAdRunnable on
 * mainHandler 10000 ms later, a() calls loadBannerAd at once and d() makes bannerAdView visible,
 * while c() and e() do nothing.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.CameraActivity;

import f.g.b.b.a.b_2;

public class CameraAdListener extends b_2 {
  public final CameraActivity activity;

  public CameraAdListener(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int errorCode) {
    // The error code is ignored, and each call queues one more delayed load.
    activity.mainHandler.postDelayed(new CameraAdRunnable(this), 10000);
  }

  @Override
  public void a() {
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
