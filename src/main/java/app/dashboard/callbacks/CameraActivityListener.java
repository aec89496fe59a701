/*
 * Receives b_2 callbacks for a CameraActivity. Most overrides only write a fixed message to the
 * log, a() restarts the camera through a static helper on the activity, and d() logs and then
 * posts a check of isExiting to the UI thread.
 */
package app.dashboard.callbacks;

import android.util.Log;

import com.seldazo.videoeffect.dashboard.CameraActivity;

import f.d.a.a.b_2;

public class CameraActivityListener implements b_2 {
  public final CameraActivity target;

  public CameraActivityListener(CameraActivity activity) {
    this.target = activity;
  }

  @Override
  public void a(boolean flashSupported) {
    Log.e("CameraActivity", "onGetFlashSupport");
  }

  @Override
  public void a() {
    // restartCamera is a static helper that takes the activity; this is the only override here
    // that acts on the camera.
    CameraActivity.restartCamera(target);
  }

  @Override
  public void a(Exception error) {
    Log.e("CameraActivity", error.toString());
  }

  @Override
  public void c() {
    Log.e("CameraActivity", "Recording started");
  }

  @Override
  public void d() {
    Log.e("onVideoFileReady", "onVideoFileReady");
    target.runOnUiThread(() -> {
      if (target.isExiting) {
      }
    });
  }
}
