package app.dashboard.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the Facebook interstitial. It drives deferred navigation and ad reloading on its
 * activity.
 */
public class InterstitialAdCallback implements InterstitialAdListener {
  public final NavigationActivity owner;

  public InterstitialAdCallback(NavigationActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    // Interstitial ad displayed callback
    Log.e("BaseActivity", "Interstitial ad displayed.");
  }



  @Override
  public void onInterstitialDismissed(Ad ad) {
    Log.e("BaseActivity", "Interstitial ad dismissed.");
    // The deferred screen opens first, then the flag clears and a fresh ad is requested.
    owner.resumePendingScreen();
    owner.interstitialLoaded = false;
    owner.loadInterstitialAd();
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Interstitial ad failed to load
    Log.e("BaseActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
    // Loading a new Interstitial after failure
    owner.handler.postDelayed(owner::loadInterstitialAd, 10000);
    // The Google ad loads at once as a fallback. The Facebook retry above waits 10 s unless onStop
    // clears the handler.
    owner.loadGoogleInterstitial();
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Interstitial ad is loaded and ready to be displayed
    Log.d("BaseActivity", "Interstitial ad is loaded and ready to be displayed!");
    // The open methods show this ad only while this flag and isAdLoaded() are both true.
    owner.interstitialLoaded = true;
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Ad clicked callback
    Log.d("BaseActivity", "Interstitial ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Ad impression logged callback
    Log.d("BaseActivity", "Interstitial ad impression logged!");
  }
}
