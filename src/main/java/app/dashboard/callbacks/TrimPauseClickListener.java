/*
 * Click handler for the trim screen that forwards each accepted tap to onClickVideoPause on the
 * stored activity. The DebouncingOnClickListener base drops a second tap that comes too quickly.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;
import com.seldazo.videoeffect.dashboard.TrimVideoActivity_ViewBinding;

public class TrimPauseClickListener extends DebouncingOnClickListener {
  public final TrimVideoActivity activity;

  /**
   * The view binding argument is accepted but never stored; only the activity is kept.
   */
  public TrimPauseClickListener(TrimVideoActivity_ViewBinding viewBinding, TrimVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickVideoPause();
  }
}
