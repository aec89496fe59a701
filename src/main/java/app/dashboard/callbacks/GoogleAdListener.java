/*
 * Listener for googleInterstitial, attached in NavigationActivity.loadGoogleInterstitial. d()
 * marks the ad loaded. a() starts the screen that was waiting behind the ad and builds a new
 * interstitial. a(int) schedules that rebuild 10 s later.
 */
package app.dashboard.callbacks;

import android.util.Log;

import f.g.b.b.a.b_2;

public class GoogleAdListener extends b_2 {
  public final NavigationActivity owner;

  public GoogleAdListener(final NavigationActivity owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    Log.e("ACTIVITYNAME", String.valueOf(owner.pendingScreen));
    owner.resumePendingScreen();
    // Cleared before the rebuild so the open methods don't pick the new instance until its own d()
    // sets the flag again.
    owner.googleAdLoaded = false;
    owner.loadGoogleInterstitial();
  }

  @Override
  public void d() {
    owner.googleAdLoaded = true;
    Log.e("GoogleAd++++++++", "SHOW");
  }

  @Override
  public void a(int errorCode) {
    Log.e("GoogleAdFailed", String.valueOf(errorCode));
    // The retry is posted on owner.handler, which onStop empties, so a retry still pending at stop
    // never runs.
    owner.handler.postDelayed(owner::loadGoogleInterstitial, 10000);
  }
}
