/*
 * At process start, runs a fixed sequence of SDK setup calls: Audience Network ads, the f_2 call
 * with new b_2 and a_2 objects, Firebase Analytics with collection switched on, the SZ call given
 * the ad_mob_id string, and then c_2.a.
 */
package com.seldazo.videoeffect;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.c.a.a.b_2;
import f.c.a.a_2;
import f.g.b.b.g.a.SZ;
import f.i.a.c_2;

import g.a.a.a.f_2;

public class GlitchApplication extends Application {
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

        f_2.a(this, new b_2(), new a_2());

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);

        String appId = getString(R.string.ad_mob_id);
        SZ.a().a(this, appId, null, null);

        c_2.a(this);
    }
}
