/*
 * Receives trimming progress for TrimVideoActivity. a() runs TrimFailureRunnable on the UI thread,
 * a(float) writes the progress to progressView as a percentage, and onSuccess runs
 * TrimSuccessRunnable, dismisses the dialog and resets progressView to zero.
 */
package app.dashboard.callbacks;

import a.c_2;

import android.util.Log;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

public class TrimProgressListener implements c_2 {
  public final TrimVideoActivity activity;

  public TrimProgressListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    Log.e("TrimVideoActivity", "Trimming video Failed");
    activity.runOnUiThread(new TrimFailureRunnable(this));
  }

  /**
   * progress is treated as a fraction, so 0.25 shows as 25.0 and 1.0 as 100.0.
   */
  @Override
  public void a(float progress) {
    // Convertir progreso a porcentaje
    float progressPercentage = progress * 100.0F;

    // Actualizar UI con el progreso
    activity.progressView.setValue(progressPercentage);
    Log.d("FFMPEG_PROGRESS: ", "=============== " + progressPercentage);
  }

  @Override
  public void onSuccess() {
    Log.e("TrimVideoActivity", "Trimming video successfully");
    // runOnUiThread runs at once when called on the UI thread but only queues the runnable from
    // any other thread, so the toast and navigation may come before or after the two lines below.
    activity.runOnUiThread(new TrimSuccessRunnable(this));
    activity.dismissProgressDialog();
    activity.progressView.setValue(0.0F);
  }
}
