/*
 * Puts an ad gate in front of screen changes. Each open method records its target in
 * pendingScreen, along with any arguments. If shouldShowAd allows, it shows the first ready ad and
 * returns; otherwise it starts the screen at once. When an ad closes, the listeners call
 * resumePendingScreen, which starts the recorded screen using the stored fields. Two interstitials
 * are kept: interstitialAd, loaded from onCreate, and googleInterstitial, built by
 * loadGoogleInterstitial. Each has a flag that its listener sets on load and clears on close
 * before reloading.
 */
package app.dashboard.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import app.video.editor.config.AdConfig;
import app.dashboard.prefs.PrefsHelper;

import c.a.a.m;

import com.facebook.ads.InterstitialAd;
import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.dashboard.AlbumActivity;
import com.seldazo.videoeffect.dashboard.AppStoreActivity;
import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.seldazo.videoeffect.dashboard.MainActivity;
import com.seldazo.videoeffect.dashboard.SaveVideoActivity;
import com.seldazo.videoeffect.dashboard.TrimVideoActivity;
import com.seldazo.videoeffect.dashboard.VideoSelectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.g.b.b.a.d_2;
import f.g.b.b.a.h_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class NavigationActivity extends m {
  /**
   * Written by every open method before the ad check; NONE matches no case in resumePendingScreen,
   * so it starts nothing.
   */
  public PendingScreen pendingScreen = PendingScreen.NONE;
  /**
   * Created without a Looper argument, so it uses the thread that constructs the activity; ad
   * reload retries are posted here.
   */
  public Handler handler = new Handler();
  /**
   * Set by InterstitialAdCallback on load and cleared on dismissal; it is checked together with
   * isAdLoaded before show.
   */
  public boolean interstitialLoaded;
  public InterstitialAd interstitialAd;
  /**
   * Starts false and is set only by GoogleAdListener.d, which happens after googleInterstitial
   * exists. The short-circuit && in the open methods therefore never touches a null
   * googleInterstitial.
   */
  public boolean googleAdLoaded;
  public h_2 googleInterstitial;
  public FirebaseAnalytics analytics;
  public PrefsHelper prefs;
  /**
   * These four fields carry arguments to the start methods, which may run later from
   * resumePendingScreen, so a later open call overwrites them.
   */
  public String createVideoPath;
  public boolean cameraRecorderScreen;
  public boolean openedFromAlbum;
  public int adapterPosition;

  /**
   * If shouldShowAd returns true but neither ad is ready, the screen still starts now, yet the
   * 20-second window has already restarted.
   */
  public void openMainActivity(String path) {
    pendingScreen = PendingScreen.MAIN_ACTIVITY;
    createVideoPath = path;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        // Returning leaves the start to resumePendingScreen, which runs once the ad is dismissed.
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startMainActivity();
  }

  public void openTrimVideo(String path) {
    pendingScreen = PendingScreen.TRIM_ACTIVITY;
    createVideoPath = path;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startTrimVideo();
  }


  /**
   * Unlike the path-taking open methods, this one leaves createVideoPath untouched.
   */
  public void openAlbumActivity() {
    pendingScreen = PendingScreen.ALBUM_ACTIVITY;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startAlbumActivity();
  }

  public void openCameraActivity() {
    pendingScreen = PendingScreen.CAMERA_ACTIVITY;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startCamera();
  }

  public void openVideoSelection() {
    pendingScreen = PendingScreen.VIDEO_SELECTION_ACTIVITY;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startVideoSelection();
  }

  public void openAppCenter() {
    pendingScreen = PendingScreen.APP_CENTER_SCREEN;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startAppCenter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefs = new PrefsHelper(PreferenceManager.getDefaultSharedPreferences(this));
    analytics = FirebaseAnalytics.getInstance(this);
    loadInterstitialAd();
  }

  // Returns true at most once every 20 seconds, remembering the last time in the preferences
  public boolean shouldShowAd() {
    try {
      Calendar calendar = Calendar.getInstance();
      // The pattern stops at whole seconds, so stored and current times compare at one-second
      // resolution.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String date = simpleDateFormat.format(calendar.getTime());

      if (prefs.preferences.getString("time", "") == "") {
        prefs.preferences.edit().putString("time", date).apply();
        return true;
      } else {
        String savedTime =  prefs.preferences.getString("time", "");
        Date d1 = simpleDateFormat.parse(savedTime);
        Date d2 = simpleDateFormat.parse(date);

        // Example: a time saved 15 s earlier gives 15, so it returns false and keeps the old time.
        // Exactly 20 also returns false. At 21 it returns true and saves the current time.
        long differenceInMilliSeconds = d2.getTime() - d1.getTime();
        long differenceInSeconds = TimeUnit.MILLISECONDS
                .toSeconds(differenceInMilliSeconds);
        if (differenceInSeconds > 20) {
          prefs.preferences.edit().putString("time", date).apply();
          return true;
        } else {
          return false;
        }
      }
    } catch (Exception e) {
      // Any parse or preference failure ends at false, so the screen opens without an ad instead
      // of failing.
      Log.e("Exception Date ", "" + e);
    }
    return false;
  }

  public void loadGoogleInterstitial() {
    // Each call replaces googleInterstitial with a new instance and does not change
    // googleAdLoaded; GoogleAdListener.a clears that flag before calling this.
    googleInterstitial =
            new h_2(NavigationActivity.this);
    googleInterstitial.a(getString(R.string.interstitial_full_screen));
    // The request is built from the six AdConfig device constants and then handed to
    // googleInterstitial.
    d_2.a_2 requestBuilder = new d_2.a_2();
    requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
    requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
    requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
    requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
    requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
    requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
    d_2 adRequest = requestBuilder.a();
    googleInterstitial.a.a(adRequest.a);
    googleInterstitial.a(new GoogleAdListener(this));
    googleInterstitial.a.a(adRequest.a);
  }

  /**
   * All four arguments go into fields because startSaveVideo may run only after an ad closes.
   */
  public void openSaveVideo(String path,
                            boolean isCameraRecordingScreen, boolean
                              isOpenedFromAlbum, int position) {
    pendingScreen = PendingScreen.SAVE_VIDEO_ACTIVITY;
    createVideoPath = path;
    cameraRecorderScreen = isCameraRecordingScreen;
    openedFromAlbum = isOpenedFromAlbum;
    adapterPosition = position;
    if (shouldShowAd()) {
      if (interstitialLoaded && interstitialAd.isAdLoaded()) {
        interstitialAd.show();
        return;
      }
      if (googleAdLoaded && googleInterstitial.a()) {
        googleInterstitial.a.c();
        return;
      }
    }
    startSaveVideo();
  }

  /**
   * The same name is used as both the event name and the "appname" value.
   */
  public void logAppEvent(String name) {
    Bundle bundle = new Bundle();
    bundle.putString("appname", name);
    this.analytics.logEvent(name, bundle);
  }

  @Override
  public void onDestroy() {
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Drops every pending reload posted to handler; nothing in this class posts them again on
    // restart.
    handler.removeCallbacksAndMessages(null);
  }

  public void loadInterstitialAd() {
    // A new object is made on each call; the listener is set before loadAd so that this load's
    // callbacks reach InterstitialAdCallback.
    interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
    interstitialAd.setAdListener(new InterstitialAdCallback(this));
    interstitialAd.loadAd();
  }

  public void startAlbumActivity() {
    Intent intent = new Intent(this, AlbumActivity.class);
    startActivity(intent);
  }

  public void startAppCenter() {
    Intent intent = new Intent(this, AppStoreActivity.class);
    startActivity(intent);
  }

  public void startCamera() {
    Intent intent = new Intent(this, CameraActivity.class);
    startActivity(intent);
  }

  public void startMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    // The path travels wrapped by Parcels, and "trim_video" is always false from here.
    intent.putExtra("create_video_path", Parcels.wrap(createVideoPath));
    intent.putExtra("trim_video", false);
    startActivity(intent);
  }

  /**
   * pendingScreen is left unchanged, so calling this twice starts the same screen twice.
   */
  public void resumePendingScreen() {
    switch (pendingScreen) {
      case MAIN_ACTIVITY:
        startMainActivity();
        break;
      case CAMERA_ACTIVITY:
        startCamera();
        break;
      case SAVE_VIDEO_ACTIVITY:
        startSaveVideo();
        break;
      case VIDEO_SELECTION_ACTIVITY:
        startVideoSelection();
        break;
      case TRIM_ACTIVITY:
        startTrimVideo();
        break;
      case ALBUM_ACTIVITY:
        startAlbumActivity();
        break;
      case APP_CENTER_SCREEN:
        startAppCenter();
        break;
    }
  }

  public void startSaveVideo() {
    Intent intent = new Intent(this, SaveVideoActivity.class);
    // All four extras come from fields filled by openSaveVideo.
    intent.putExtra("create_video_path", Parcels.wrap(createVideoPath));
    intent.putExtra("camera_recoder_screen", cameraRecorderScreen);
    intent.putExtra("album_video_path", openedFromAlbum);
    intent.putExtra("adapter_position", adapterPosition);
    startActivity(intent);
  }

  public void startTrimVideo() {
    Intent intent = new Intent(this, TrimVideoActivity.class);
    intent.putExtra("create_video_path", Parcels.wrap(createVideoPath));
    startActivity(intent);
  }

  public void startVideoSelection() {
    Intent intent = new Intent(this, VideoSelectionActivity.class);
    // selectionMode is static, so NewVideo stays set for any later opening of that screen.
    VideoSelectionActivity.selectionMode = VideoSelectionActivity.VideoMode.NewVideo;
    startActivity(intent);
  }

  /**
   * One value per start method, plus NONE for nothing pending.
   */
  public enum PendingScreen {
    NONE,
    MAIN_ACTIVITY,
    CAMERA_ACTIVITY,
    SAVE_VIDEO_ACTIVITY,
    ALBUM_ACTIVITY,
    VIDEO_SELECTION_ACTIVITY,
    TRIM_ACTIVITY,
    APP_CENTER_SCREEN
  }
}
