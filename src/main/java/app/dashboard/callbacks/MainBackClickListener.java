/*
 * Forwards a click to MainActivity.onClickBack; DebouncingOnClickListener ignores further clicks
 * that arrive in quick succession, so one tap triggers one back action.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.MainActivity;
import com.seldazo.videoeffect.dashboard.MainActivity_ViewBinding;

public class MainBackClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public MainBackClickListener(MainActivity_ViewBinding mainActivity_viewBinding, MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClickBack();
  }
}
