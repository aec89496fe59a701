package app.dashboard.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.MainActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

/**
 * Main-screen banner listener. Its retries are queued on the activity's uiHandler, not on a
 * new Handler.
 */
public class MainBannerAdListener extends b_2 {
  public final ImageView placeholder;
  public final AdView adView;
  public final d_2 adRequest;
  public final MainActivity activity;

  public MainBannerAdListener(MainActivity activity, AdView adView,
      d_2 adRequest, ImageView placeholder) {
    this.activity = activity;
    this.adView = adView;
    this.adRequest = adRequest;
    this.placeholder = placeholder;
  }

  /**
   * Every retry reuses the same request object that was passed in at construction.
   */
  @Override
  public void a(int errorCode) {
    // Retry loading the ad after ten seconds
    activity.uiHandler.postDelayed(new BannerAdLoadRunnable(this),10000);
  }

  @Override
  public void d() {
    // GONE rather than INVISIBLE, so the placeholder frees its layout space for the ad.
    adView.setVisibility(View.VISIBLE);
    placeholder.setVisibility(View.GONE);
  }

  @Override
  public void a() {
  }

  @Override
  public void c() {
  }

  @Override
  public void e() {
  }
}
