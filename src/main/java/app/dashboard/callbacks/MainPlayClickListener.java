/*
 * Click handler for the main screen that forwards each accepted tap to onClickVideoPlay on the
 * stored activity. The DebouncingOnClickListener base drops a second tap that comes too quickly.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.MainActivity;
import com.seldazo.videoeffect.dashboard.MainActivity_ViewBinding;

public class MainPlayClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  /**
   * The view binding argument is accepted but never stored; only the activity is kept.
   */
  public MainPlayClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickVideoPlay();
  }
}
