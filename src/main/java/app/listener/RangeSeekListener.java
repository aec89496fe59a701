package app.listener;

import com.seldazo.videoeffect.custom.RangeSeekBarView;

/**
 * 范围监听
 */
public interface RangeSeekListener {

  /**
   * Each callback passes the bar that fired, so one listener can serve several bars.
   */
  void onLeftValueChanged(RangeSeekBarView slider, int currentItems, float leftValue);

  void onRightValueChanged(RangeSeekBarView slider, int currentItems, float rightValue);

  void onScrollStarted(RangeSeekBarView slider, int currentItems, float scrollX);

  void onScrollStopped(RangeSeekBarView slider, int currentItems, float scrollX);
}
