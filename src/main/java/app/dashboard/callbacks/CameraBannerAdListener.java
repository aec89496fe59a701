/*
 * Holds the camera screen's banner AdView, its request and a loading image. d() swaps the loading
 * image for the banner. a(int) posts an AdLoadRunnable on the activity's delayHandler, which calls
 * adView.a with the same request 10 s later. The other three overrides do nothing.
 */
package app.dashboard.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

public class CameraBannerAdListener extends b_2 {
  public final CameraActivity activity;
  public final AdView adView;
  public final d_2 adRequest;
  public final ImageView loadingView;

  public CameraBannerAdListener(final CameraActivity activity, final AdView adView, final d_2 adRequest,
                                final ImageView loadingView) {
    this.activity = activity;
    this.adView = adView;
    this.adRequest = adRequest;
    this.loadingView = loadingView;
  }

  @Override
  public void a() {}

  @Override
  public void c() {}

  @Override
  public void e() {}

  @Override
  public void a(int errorCode) {
    // The retry goes on delayHandler, not on a fresh Handler, so it runs on whatever thread that
    // handler belongs to.
    activity.delayHandler.postDelayed(new AdLoadRunnable(this), 10000);
  }

  @Override
  public void d() {
    adView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }
}
