/*
 * Click handler for the home screen that forwards each accepted tap to onClickMoreApps on the
 * stored activity. The DebouncingOnClickListener base drops a second tap that comes too quickly.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.HomeActivity;
import com.seldazo.videoeffect.dashboard.HomeActivity_ViewBinding;

public class HomeMoreAppsClickListener extends DebouncingOnClickListener {
  public final HomeActivity activity;

  /**
   * The view binding argument is accepted but never stored; only the activity is kept.
   */
  public HomeMoreAppsClickListener(HomeActivity_ViewBinding viewBinding, HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickMoreApps();
  }
}
