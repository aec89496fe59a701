/*
 * Logs every callback it receives, under the tag Player or PlayerABC, and takes no other action.
 * a(boolean, int) also checks whether activity.player is null and returns early, but no code
 * follows that check. Its catch covers only Error, with the message logged under ERROR. a(h_2)
 * adds the argument's toString to its log line.
 */
package app.dashboard.callbacks;

import android.util.Log;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import f.g.b.a.h_2;
import f.g.b.a.j.j_2;
import f.g.b.a.x;

public class SaveVideoPlayerListener implements f.g.b.a.z.b_2 {
  public final SaveVideoActivity activity;

  public SaveVideoPlayerListener(SaveVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(f.g.b.a.H timeline, Object obj, int reason) {
    Log.d("Player","onTimelineChanged");
  }

  @Override
  public void a(f.g.b.a.h.B trackGroups, j_2 trackSelections) {
    Log.d("Player","onTracksChanged");
  }

  @Override
  public void a(boolean isLoading) {
    Log.d("Player","onLoadingChanged");
  }

  @Override
  public void a(boolean playWhenReady, int playbackState) {
    Log.d("Player","onPlayerStateChanged");
    try {
      if (activity.player == null) {
        return;
      }
    } catch (Error e) {
      Log.e("ERROR", e.getMessage());
    }
  }

  @Override
  public void b(int i) {
    Log.d("PlayerABC","onRepeatModeChanged");
  }

  @Override
  public void b(boolean shuffleModeEnabled) {
    Log.d("PlayerABC","onShuffleModeEnabledChanged");
  }

  @Override
  public void a(h_2 error) {
    Log.d("PlayerABC","onPlayerError: " + error.toString());
  }

  @Override
  public void a() {
    Log.d("PlayerABC","onSeekProcessed");
  }

  @Override
  public void a(x playbackParameters) {
    Log.d("PlayerABC","onPlaybackParametersChanged");
  }

  @Override
  public void a(int reason) {
    Log.d("PlayerABC","onPositionDiscontinuity");
  }
}
