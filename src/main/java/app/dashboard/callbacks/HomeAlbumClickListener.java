/*
 * Debounced click handler that forwards each accepted click to the HomeActivity's onClickAlbum;
 * the ButterKnife base class drops taps that arrive before its re-enable post has run.
 */
package app.dashboard.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seldazo.videoeffect.dashboard.HomeActivity;
import com.seldazo.videoeffect.dashboard.HomeActivity_ViewBinding;

public class HomeAlbumClickListener extends DebouncingOnClickListener {
  public final HomeActivity target;

  /**
   * viewBinding is accepted but not stored; only target is kept.
   */
  public HomeAlbumClickListener(HomeActivity_ViewBinding viewBinding, HomeActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClickAlbum();
  }
}
