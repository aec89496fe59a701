/*
 * Callbacks for a RangeSeekBarView gesture, each reporting the slider, an index and a float value
 * on start, end, move and change events.
 */
package app.listener;

import com.seldazo.videoeffect.custom.RangeSeekBarView;

/**
 * 范围监听
 */
public interface RangeSeekListener {

  void onRangeSeekStart(RangeSeekBarView slider, int index, float value);

  void onRangeSeekEnd(RangeSeekBarView slider, int index, float value);

  void onRangeSeekMove(RangeSeekBarView slider, int index, float value);

  void onRangeSeekChanged(RangeSeekBarView slider, int index, float value);
}
