/*
 * Sends trim-screen seek bar events to static helpers on TrimVideoActivity, passing the activity
 * explicitly. Progress changes pass on the value and the fromUser flag, and a touch start pauses
 * the player. Only the release callback hands over the SeekBar itself.
 */
package app.dashboard.callbacks;

import android.widget.SeekBar;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

public class TrimSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final TrimVideoActivity activity;

  public TrimSeekBarListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is passed through so the helper can tell a drag from a change made in code.
    TrimVideoActivity.onSeekProgressChanged(activity, progress, fromUser);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    TrimVideoActivity.pausePlayer(activity);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    TrimVideoActivity.onSeekStopped(activity, seekBar);
  }
}
