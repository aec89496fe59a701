package app.dashboard.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

/**
 * Banner listener for the save screen. Only the activity's adHandler is kept.
 */
public class SaveVideoBannerAdListener extends b_2 {
  public final AdView adView;
  public final d_2 adRequest;
  public final ImageView loadingView;
  public final Handler handler;

  public SaveVideoBannerAdListener(final SaveVideoActivity activity, final AdView adView, final d_2 adRequest,
                            final ImageView loadingView) {
    this.adView = adView;
    this.adRequest = adRequest;
    this.loadingView = loadingView;
    this.handler = activity.adHandler;
  }

  @Override
  public void a() {}

  @Override
  public void c() {}

  @Override
  public void e() {}

  @Override
  public void a(int errorCode) {
    // Requests the same banner again 10 s later on adHandler, which the activity clears in
    // onDestroy.
    handler.postDelayed(() -> adView.a(adRequest), 10000);
  }

  @Override
  public void d() {
    // Swaps the loading image for the banner.
    adView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }
}
