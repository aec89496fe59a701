package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.AlbumActivity;

import f.g.b.b.a.b_2;

/**
 * Banner listener for the album screen. Retries go through the activity's handler.
 */
public class AlbumAdListener extends b_2 {
  public final AlbumActivity activity;

  public AlbumAdListener(AlbumActivity activity) {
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
    // This reloads the banner at once, with no delay.
    activity.loadBannerAd();
  }

  @Override
  public void e() {
  }

  @Override
  public void a(int errorCode) {
    // Retry loading the banner after ten seconds
    activity.handler.postDelayed(new AlbumAdLoadRunnable(this), 10000);
  }
}
