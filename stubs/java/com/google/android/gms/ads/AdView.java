// Stand-in for Google Mobile Ads' AdView: an empty view; every load answers "no fill" (code 3)
// on the main looper to the listener set at that time; nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.g.b.b.a.b_2;
import f.g.b.b.a.d_2;

public class AdView extends FrameLayout {
    private b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // loadAd
    public void a(d_2 request) {
        b_2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.a(3));
        }
    }
}
