/*
 * Forwards a click to AppStoreActivity.onClickBack; DebouncingOnClickListener ignores further
 * clicks that arrive in quick succession, so one tap triggers one back action.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.AppStoreActivity;
import com.seldazo.videoeffect.dashboard.AppStoreActivity_ViewBinding;

public class AppStoreBackClickListener extends DebouncingOnClickListener {
  public final AppStoreActivity activity;

  public AppStoreBackClickListener(AppStoreActivity_ViewBinding appStoreActivity_viewBinding, AppStoreActivity appStoreActivity) {
    activity = appStoreActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBack();
  }
}
