/*
 * Runnable that reads the player's current position, passes it to updatePlaybackPosition and then
 * calls scheduleProgressUpdate on the activity.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

public class TrimProgressRunnable implements Runnable {
  public final TrimVideoActivity activity;

  @Override
  public void run() {
    // The long position is narrowed to int, so any value above 2147483647 wraps.
    int currentPosition = (int)activity.player.b.getCurrentPosition();
    TrimVideoActivity.updatePlaybackPosition(activity, currentPosition);
    activity.scheduleProgressUpdate();
  }

  public TrimProgressRunnable(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;
  }
}
