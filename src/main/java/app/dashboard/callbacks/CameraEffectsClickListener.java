/*
 * Debounced click handler that forwards each accepted click to the CameraActivity's
 * onClickEffects; the ButterKnife base class drops taps that arrive before its re-enable post has
 * run.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.CameraActivity;
import com.seldazo.videoeffect.dashboard.CameraActivity_ViewBinding;

public class CameraEffectsClickListener extends DebouncingOnClickListener {
  public final CameraActivity target;

  /**
   * viewBinding is accepted but not stored; only target is kept.
   */
  public CameraEffectsClickListener(CameraActivity_ViewBinding viewBinding, CameraActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClickEffects();
  }
}
