package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.VideoSelectionActivity;

import f.g.b.b.a.b_2;

/**
 * Banner listener for the video selection screen. Retries go through the activity's handler.
 */
public class VideoSelectionAdListener extends b_2 {
  public final VideoSelectionActivity activity;

  public VideoSelectionAdListener(VideoSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int errorCode) {
    // Retry loading the banner after ten seconds
    activity.handler.postDelayed(new VideoSelectionAdLoadRunnable(this), 10000);
  }

  @Override
  public void a() {
    // This reloads the banner at once, with no delay.
    activity.loadBannerAd();
  }

  @Override
  public void c() {
  }

  /**
   * Only the ad view is shown. This screen has no placeholder to hide.
   */
  @Override
  public void d() {
    activity.bannerAdView.setVisibility(View.VISIBLE);
  }

  @Override
  public void e() {
  }
}
