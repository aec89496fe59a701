/*
 * Player listener for the main screen whose callbacks only write debug log lines, under the tag
 * Player or PlayerABC. None of them starts, stops or changes playback. The state callback
 * a(boolean, int) is the only one that reads the activity, and it only checks the activity's
 * player field.
 */
package app.dashboard.callbacks;

import android.util.Log;

import com.seldazo.videoeffect.dashboard.MainActivity;

import f.g.b.a.h_2;
import f.g.b.a.j.j_2;
import f.g.b.a.x;

public class MainPlayerListener implements f.g.b.a.z.b_2 {
  public final MainActivity activity;

  public MainPlayerListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(f.g.b.a.h.B trackGroups, j_2 trackSelections) {
    Log.d("Player", "onTracksChanged");
  }

  @Override
  public void a(h_2 error) {
    // The message is built from error.toString(), so a null error would throw a
    // NullPointerException here.
    Log.d("PlayerABC", "onPlayerError: "+error.toString());
  }

  @Override
  public void b(boolean shuffleModeEnabled) {
    Log.d("PlayerABC", "onShuffleModeEnabledChanged");
  }

  @Override
  public void a(boolean isLoading) {
    Log.d("Player", "onLoadingChanged");
  }

  /**
   * Neither playWhenReady nor playbackState is used; every call logs the same line whatever the
   * state.
   */
  @Override
  public void a(boolean playWhenReady, int playbackState) {
    Log.d("Player", "onPlayerStateChanged");
    // The catch takes only java.lang.Error subtypes. Any RuntimeException, for example from a null
    // activity, still reaches the caller.
    try {
      if (activity.player == null) return;
    } catch (Error e) {
      Log.e("ERROR", e.getMessage());
    }
  }

  @Override
  public void b(int repeatMode) {
    Log.d("PlayerABC", "onRepeatModeChanged");
  }

  @Override
  public void a(f.g.b.a.H timeline, Object manifest, int reason) {
    Log.d("Player", "onTimelineChanged");
  }

  @Override
  public void a(x playbackParameters) {
    Log.d("PlayerABC", "onPlaybackParametersChanged");
  }

  @Override
  public void a() {
    Log.d("PlayerABC", "onSeekProcessed");
  }

  @Override
  public void a(int reason) {
    Log.d("PlayerABC", "onPositionDiscontinuity");
  }
}
