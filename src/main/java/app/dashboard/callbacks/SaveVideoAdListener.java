package app.dashboard.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

/**
 * Behaves like the save screen banner listener. Only the activity's adHandler is kept.
 */
public class SaveVideoAdListener extends b_2 {
  public final AdView adView;
  public final d_2 adRequest;
  public final ImageView loadingView;
  public final Handler handler;

  public SaveVideoAdListener(final SaveVideoActivity activity, final AdView adView, final d_2 adRequest,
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
    // Requests the banner again after 10 s on adHandler, which the activity clears in onDestroy.
    handler.postDelayed(() -> adView.a(adRequest), 10000);
  }

  @Override
  public void d() {
    // The banner is shown and the loading image is hidden.
    adView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }
}
