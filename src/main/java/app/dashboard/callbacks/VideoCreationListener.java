/*
 * Handles progress, completion and failure events from a k_2 job started on the main screen.
 * a(double) turns the fraction into a percentage for progressView. Completion and failure switch
 * to the UI thread and dismiss the progress dialog. Completion then opens the save screen in SAVE
 * mode for outputPath; failure resumes glView and playback.
 */
package app.dashboard.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.seldazo.videoeffect.dashboard.MainActivity;
import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import f.d.a.b.k_2;

public class VideoCreationListener implements k_2.a_2 {
  public final MainActivity activity;

  public VideoCreationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    Log.d("MainActivity", "onCompleted()");
    activity.runOnUiThread(() -> {
      activity.dismissProgressDialog();
      // Sets the progress view back to 0 before leaving, so the next run starts from an empty bar.
      activity.progressView.setValue(0);
      Toast.makeText(activity, "Video created successfully", Toast.LENGTH_SHORT).show();
      SaveVideoActivity.mode = SaveVideoActivity.Mode.SAVE;
      // Passes the path and the selected index that the activity holds at completion time, so they
      // must not change while the job runs.
      activity.openSaveVideo(activity.outputPath, false, false,
          activity.selectedIndex);
    });
  }

  @Override
  public void a(Exception error) {
    Log.d("MainActivity", "onFailed()");
    activity.runOnUiThread(() -> {
      activity.dismissProgressDialog();
      Toast.makeText(activity, "Video creating  failed", Toast.LENGTH_SHORT).show();
      // Only the failure path restarts glView and playback; the success path leaves the screen for
      // the save screen instead.
      activity.glView.onResume();
      activity.startPlayback();
    });
  }

  @Override
  public void a(double progress) {
    Log.d("MainActivity", "onProgress = " + progress);
    // Example: 0.42 becomes 42.0. A reported 1.05 gives 105.0 and is cut to 100 below. Negative
    // values are not clamped and pass through unchanged.
    double currentProgress = progress * 100;
    if (currentProgress > 100) {
      currentProgress = 100;
    }
    // Unlike the other two callbacks, this one does not go through runOnUiThread, so it updates
    // progressView on whichever thread delivers the event.
    activity.progressView.setValue((float) currentProgress);
    Log.d("FFMPEG_PROGRESS: ", "=======PROGRESS======== " + currentProgress);
  }
}
