package app.dashboard.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

public class TrimAdViewHandler extends b_2 {

    public final ImageView placeholderView;
    public final AdView adView;
    public final d_2 adRequest;
    public final Handler handler;

    public TrimAdViewHandler(TrimVideoActivity trimActivity, AdView adView,
                             d_2 adRequest, ImageView placeholderView) {
        this.adView = adView;
        this.adRequest = adRequest;
        this.placeholderView = placeholderView;
        this.handler = trimActivity.progressHandler;
    }

    @Override
    public void a() {
    }

    /**
     * Every failure posts another attempt with the same adRequest 10000 ms (10 s) later on the
     * activity's progressHandler, which onDestroy clears.
     */
    @Override
    public void a(int errorCode) {
        // Retry loading the ad after a delay
        handler.postDelayed(() -> adView.a(adRequest), 10000);
    }

    @Override
    public void c() {
    }

    /**
     * GONE collapses the placeholder so the shown banner takes its place in the layout.
     */
    @Override
    public void d() {
        adView.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.GONE);
    }

    @Override
    public void e() {
    }
}
