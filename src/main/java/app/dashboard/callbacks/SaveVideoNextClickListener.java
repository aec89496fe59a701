/*
 * On click, calls saveVideo and then goToHome on SaveVideoActivity, in that order, so saveVideo
 * runs before leaving the screen.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

public class SaveVideoNextClickListener implements View.OnClickListener {
  public final SaveVideoActivity activity;

  public SaveVideoNextClickListener(SaveVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.saveVideo();
    activity.goToHome();
  }
}
