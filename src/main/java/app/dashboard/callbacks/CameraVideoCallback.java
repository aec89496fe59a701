/*
 * Reports video creation back to CameraActivity. a(double) moves progressView. a(Exception) and
 * a() switch to the UI thread through runOnUiThread to dismiss the creating dialog and show a
 * toast. After that, a() opens the save screen for outputPath with the current effectIndex.
 */
package app.dashboard.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import f.d.a.b.k_2;

public class CameraVideoCallback implements k_2.a_2 {
  public final CameraActivity activity;

  public CameraVideoCallback(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Exception exception) {
    Log.d("CameraActivity", "onFailed()");
    activity.runOnUiThread(() -> {
      activity.dismissCreatingDialog();
      Toast.makeText(activity, "Video creating  failed", Toast.LENGTH_SHORT).show();
    });
  }

  @Override
  public void a(double v) {
    Log.d("CameraActivity", "onProgress = " + v);
    // v is treated as a fraction: 0.42 gives 42, 1.05 gives 105 and is clamped to 100, and
    // negative values pass through unchanged.
    double progress = v * 100f;
    if (progress > 100) {
      progress = 100;
    }
    activity.progressView.setValue((float) progress);
    Log.d("FFMPEG_PROGRESS: ", "=======PROGRESS======== " + progress);
  }

  @Override
  public void a() {
    Log.d("CameraActivity", "onCompleted()");
    activity.runOnUiThread(() -> {
      activity.dismissCreatingDialog();
      Toast.makeText(activity, "Video created successfully", Toast.LENGTH_SHORT).show();
      // The static mode is set before openSaveVideo, so it already reads SAVE when that call runs.
      SaveVideoActivity.mode = SaveVideoActivity.Mode.SAVE;
      activity.openSaveVideo(activity.outputPath, false, false, activity.effectIndex);
    });
  }
}
