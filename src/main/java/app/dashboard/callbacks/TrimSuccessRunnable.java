package app.dashboard.callbacks;

import android.widget.Toast;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;
import com.seldazo.videoeffect.dashboard.VideoSelectionActivity;

public class TrimSuccessRunnable implements Runnable {
  public final TrimProgressListener progressListener;

  public TrimSuccessRunnable(TrimProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  @Override
  public void run() {
    Toast.makeText(progressListener.activity, "Video trimmed successfully", Toast.LENGTH_SHORT).show();

    // selectionMode is static, so this branch follows the mode last set anywhere. In NewVideo mode
    // the trimmed video goes on to the effects editor; any other mode finishes with a result.
    if (VideoSelectionActivity.selectionMode == VideoSelectionActivity.VideoMode.NewVideo) {
      TrimVideoActivity activity = progressListener.activity;
      activity.openMainActivity(activity.trimmedPath);
    } else {
      progressListener.activity.finishWithResult();
    }
  }
}
