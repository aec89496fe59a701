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
  public void onRangeSeekStart(RangeSeekBarView p0, int p1, float p2) {
  }

  @Override
  public void onRangeSeekEnd(RangeSeekBarView p0, int p1, float p2) {
  }

  @Override
  public void onRangeSeekMove(RangeSeekBarView p0, int p1, float p2) {
  }

  @Override
  public void onRangeSeekChanged(RangeSeekBarView p0, int p1, float p2) {
    // Only the changed event is acted on; start, end and move do nothing. p1 and p2 are passed to
    // syncSeekBar unchanged.
    TrimVideoActivity.syncSeekBar(this.activity, p1, p2);
  }
}
