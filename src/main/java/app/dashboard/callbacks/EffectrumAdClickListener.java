package app.dashboard.callbacks;

import android.view.View;

/**
 * Tap on the house-ad image of a screen or dialog: opens the "more apps" catalogue.
 */
public class EffectrumAdClickListener implements View.OnClickListener {
  public final NavigationActivity activity;

  public EffectrumAdClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openAppCenter();
  }
}
