/*
 * Runnable that TrimProgressListener.a() runs on the UI thread: it dismisses the trim progress
 * dialog and then shows a short failure toast.
 */
package app.dashboard.callbacks;

import android.widget.Toast;

public class TrimFailureRunnable implements Runnable {
  public final TrimProgressListener progressListener;

  public TrimFailureRunnable(TrimProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  @Override
  public void run() {
    progressListener.activity.dismissProgressDialog();
    Toast.makeText(progressListener.activity, "Trimming video Failed", Toast.LENGTH_SHORT).show();
  }
}
