package app.dashboard.callbacks;

import com.seldazo.videoeffect.custom.RangeSeekBarView;
import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

import app.listener.RangeSeekListener;

public class TrimRangeSeekListener implements RangeSeekListener {
  public final TrimVideoActivity activity;

  public TrimRangeSeekListener(TrimVideoActivity trimVideoActivity) {
    this.activity = trimVideoActivity;
  }

  @Override
  public void onRangeSeekStart(RangeSeekBarView slider, int index, float value) {
  }

  @Override
  public void onRangeSeekEnd(RangeSeekBarView slider, int index, float value) {
  }

  @Override
  public void onRangeSeekMove(RangeSeekBarView slider, int index, float value) {
  }

  @Override
  public void onRangeSeekChanged(RangeSeekBarView slider, int index, float value) {
    // Only the changed event is acted on; start, end and move do nothing. index and value are passed to
    // syncSeekBar unchanged.
    TrimVideoActivity.syncSeekBar(this.activity, index, value);
  }
}
