/*
 * Click handler for the video selection screen that forwards each accepted tap to onClickBack on
 * the stored activity. The DebouncingOnClickListener base drops a second tap that comes too
 * quickly.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.VideoSelectionActivity;
import com.seldazo.videoeffect.dashboard.VideoSelectionActivity_ViewBinding;

public class VideoSelectionBackClickListener extends DebouncingOnClickListener {
  public final VideoSelectionActivity activity;

  /**
   * The view binding argument is accepted but never stored; only the activity is kept.
   */
  public VideoSelectionBackClickListener(VideoSelectionActivity_ViewBinding viewBinding, VideoSelectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBack();
  }
}
