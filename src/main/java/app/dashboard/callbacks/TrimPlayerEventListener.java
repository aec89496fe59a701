/*
 * Player listener for TrimVideoActivity that logs every event; only a(boolean, int) changes any
 * state. On playback state 3 it sets up the trim range once: it schedules progress updates, stores
 * the duration, initializes the range, marks it initialized and refreshes the selection text.
 */
package app.dashboard.callbacks;

import android.util.Log;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

import f.g.b.a.h_2;
import f.g.b.a.j.j_2;
import f.g.b.a.x;

public class TrimPlayerEventListener implements f.g.b.a.z.b_2 {
  public final TrimVideoActivity activity;

  public TrimPlayerEventListener(TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(f.g.b.a.H timeline, Object manifest, int reason) {
    Log.d("Player", "onTimelineChanged");
  }

  @Override
  public void a(f.g.b.a.h.B trackGroups, j_2 trackSelections) {
    Log.d("Player", "onTracksChanged");
  }

  @Override
  public void a(boolean isLoading) {
    Log.d("Player", "onLoadingChanged");
  }

  @Override
  public void a(boolean playWhenReady, int playbackState) {
    Log.d("Player", "onPlayerStateChanged");
    try {
      // With no player there is no duration to read, so every state is ignored.
      if (activity.player == null) return;
      
      // States other than 2 and 3 match no case and do nothing, and case 2 also exits without
      // work.
      switch (playbackState) {
        case 2: // BUFFERING
          break;
        case 3: // READY
          // setRangeInitialized(activity, true) is called further down. Once it has run, later READY events
          // return here, so the range setup runs only for the first READY.
          if (TrimVideoActivity.isRangeInitialized(activity)) return;
          
          activity.scheduleProgressUpdate();
          // getDuration returns a long that is narrowed to int, so any value above 2147483647
          // wraps.
          TrimVideoActivity.setDuration(activity, (int) activity.player.b.getDuration());
          TrimVideoActivity.initRange(activity);
          // The flag is set only after initRange returns, so an Error thrown by the steps above
          // leaves it false and the next state 3 tries the setup again.
          TrimVideoActivity.setRangeInitialized(activity, true);
          TrimVideoActivity.refreshSelectionText(activity);
          break;
      }
    } catch (Error e) {
      // Only Error is caught; an Exception thrown by these calls passes on to the caller.
      Log.e("ERROR", e.getMessage());
    }
  }

  @Override
  public void a(h_2 error) {
    Log.d("PlayerABC", "onPlayerError: " + error.toString());
  }

  @Override
  public void a(x playbackParameters) {
    Log.d("PlayerABC", "onPlaybackParametersChanged");
  }

  @Override
  public void b(int repeatMode) {
    Log.d("PlayerABC", "onRepeatModeChanged");
  }

  @Override
  public void b(boolean shuffleModeEnabled) {
    Log.d("PlayerABC", "onShuffleModeEnabledChanged");
  }

  @Override
  public void a(int reason) {
    Log.d("PlayerABC", "onPositionDiscontinuity");
  }

  @Override
  public void a() {
    Log.d("PlayerABC", "onSeekProcessed");
  }
}
