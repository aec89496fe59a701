/*
 * On click, dismisses saveDialog, deletes the file at videoPath and returns home through goToHome.
 */
package app.dashboard.callbacks;

import android.util.Log;
import android.view.View;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import java.io.File;

public class DeleteVideoClickListener implements View.OnClickListener {
  public final SaveVideoActivity activity;

  public DeleteVideoClickListener(SaveVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.saveDialog.dismiss();
    // The boolean from delete is only logged; goToHome runs whether or not the file was removed.
    Log.d("Deleted",""+ new File(activity.videoPath).delete());
    activity.goToHome();
  }
}
