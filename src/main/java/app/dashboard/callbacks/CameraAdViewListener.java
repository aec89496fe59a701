package app.dashboard.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

public class CameraAdViewListener extends b_2 {

    /**
     * Only the ad view, the request and the placeholder are kept for the callbacks below.
     */
    public final ImageView placeholderView;
    public final AdView adView;
    public final d_2 adRequest;
    public final Handler handler;

    public CameraAdViewListener(CameraActivity cameraActivity, AdView adView, 
                               d_2 adRequest, ImageView placeholderView) {
        this.adView = adView;
        this.adRequest = adRequest;
        this.placeholderView = placeholderView;
        this.handler = cameraActivity.delayHandler;
    }

    @Override
    public void a() {
    }

    /**
     * Every failure posts one more attempt 10000 ms (10 s) later with the same adRequest on the
     * activity's delayHandler, which onDestroy clears.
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
     * GONE rather than INVISIBLE lets the layout reclaim the placeholder's space once the banner
     * is shown.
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
