/*
 * Debounced click handler that forwards each accepted click to the SaveVideoActivity's
 * onClickSaveVideo; the ButterKnife base class drops taps that arrive before its re-enable post
 * has run.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;
import com.seldazo.videoeffect.dashboard.SaveVideoActivity_ViewBinding;

public class SaveVideoSaveClickListener extends DebouncingOnClickListener {
  public final SaveVideoActivity target;

  /**
   * viewBinding is accepted but not stored; only target is kept for doClick.
   */
  public SaveVideoSaveClickListener(SaveVideoActivity_ViewBinding viewBinding, SaveVideoActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClickSaveVideo();
  }
}
