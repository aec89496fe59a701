/*
 * Forwards a click to AlbumActivity.onClickBack; DebouncingOnClickListener ignores further clicks
 * that arrive in quick succession, so one tap triggers one back action.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.AlbumActivity;
import com.seldazo.videoeffect.dashboard.AlbumActivity_ViewBinding;

public class AlbumBackClickListener extends DebouncingOnClickListener {
  public final AlbumActivity activity;

  public AlbumBackClickListener(AlbumActivity_ViewBinding albumActivity_viewBinding, AlbumActivity albumActivity) {
    activity = albumActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBack();
  }
}
