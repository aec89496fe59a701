/*
 * Ties an AdView and its placeholder image on TrimVideoActivity to b_2 events. a(int) posts
 * TrimAdRunnable on the activity's progressHandler 10000 ms later so the same adRequest is used
 * again, and d() swaps the placeholder for the ad view; a(), c() and e() do nothing.
 */
package app.dashboard.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

public class TrimAdViewListener extends b_2 {

    public final ImageView placeholderView;
    public final TrimVideoActivity activity;
    public final AdView adView;
    public final d_2 adRequest;

    public TrimAdViewListener(TrimVideoActivity trimActivity, AdView adView,
                              d_2 adRequest, ImageView placeholderView) {
        activity = trimActivity;
        this.adView = adView;
        this.adRequest = adRequest;
        this.placeholderView = placeholderView;
    }

    @Override
    public void a() {
    }

    /**
     * progressHandler is read from the activity on each call rather than held in a field, and the
     * error code is ignored, so every call adds one more pending runnable.
     */
    @Override
    public void a(int errorCode) {
        // Retry loading the ad after a delay
        activity.progressHandler.postDelayed(new TrimAdRunnable(this), 10000);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        adView.setVisibility(View.VISIBLE);
        // Setting the placeholder to GONE also frees its layout space for the ad view shown just
        // above.
        placeholderView.setVisibility(View.GONE);
    }

    @Override
    public void e() {
    }
}
