/*
 * Click handler for the HomeActivity selection dialog. It dismisses selectionDialog and then calls
 * openVideoSelection, in that order, on every click, with no debouncing.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.seldazo.videoeffect.dashboard.HomeActivity;

public class HomeOpenVideoClickListener implements View.OnClickListener {
  public final HomeActivity activity;

  public HomeOpenVideoClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectionDialog.dismiss();
    activity.openVideoSelection();
  }
}
