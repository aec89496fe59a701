/*
 * Forwards a click to SaveVideoActivity.onClickVideoPlay; DebouncingOnClickListener ignores
 * further clicks that arrive in quick succession, so one tap toggles playback handling once.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;
import com.seldazo.videoeffect.dashboard.SaveVideoActivity_ViewBinding;

public class SaveVideoPlayClickListener extends DebouncingOnClickListener {
  public final SaveVideoActivity activity;

  public SaveVideoPlayClickListener(SaveVideoActivity_ViewBinding saveVideoActivity_viewBinding, SaveVideoActivity saveVideoActivity) {
    activity = saveVideoActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickVideoPlay();
  }
}
