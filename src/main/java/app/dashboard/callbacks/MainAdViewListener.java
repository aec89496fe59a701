/*
 * Callbacks for one main-screen AdView that has a placeholder image. d shows the ad view and hides
 * the placeholder. a(int) posts a lambda that passes the stored request back to the view's a
 * method after 10000 ms. The handler, view, request and placeholder are all fixed when the
 * listener is built.
 */
package app.dashboard.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.MainActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

public class MainAdViewListener extends b_2 {
  public final ImageView placeholder;
  public final AdView adView;
  public final d_2 adRequest;
  public final Handler handler;

  public MainAdViewListener(MainActivity activity, AdView adView,
      d_2 adRequest, ImageView placeholder) {
    this.adView = adView;
    this.adRequest = adRequest;
    this.placeholder = placeholder;
    // The field is read only once. uiHandler must already be set when the listener is built, or
    // postDelayed in a(int) would throw on a null handler. Later reassignments of uiHandler are
    // never seen here.
    this.handler = activity.uiHandler;
  }

  /**
   * The retry goes on the activity's uiHandler, which onDestroy clears.
   */
  @Override
  public void a(int errorCode) {
    // Retry loading the ad after ten seconds
    handler.postDelayed(() -> adView.a(adRequest), 10000);
  }

  @Override
  public void d() {
    // Both visibility changes happen in one call, so after d the ad is shown and the placeholder
    // is gone.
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
