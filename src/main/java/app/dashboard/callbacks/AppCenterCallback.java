package app.dashboard.callbacks;

import android.util.Log;
import android.view.View;

import com.seldazo.videoeffect.Service.Response;
import com.seldazo.videoeffect.dashboard.AppStoreActivity;
import com.seldazo.videoeffect.model.AppCenter;

import java.util.ArrayList;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Fills the popular list on the app store screen from a network result.
 */
public class AppCenterCallback implements d_2<Response<ArrayList<AppCenter>>> {
  public final AppStoreActivity activity;

  public AppCenterCallback(final AppStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(b_2<Response<ArrayList<AppCenter>>> call, E<Response<ArrayList<AppCenter>>> response) {
    // Progress is hidden on every outcome, before any checks run.
    activity.hideProgress();
    // A null or empty result leaves the list, the title and the message visibility unchanged.
    if (response.b != null) {
      if (response.b.data.size() != 0) {
        activity.popularListRecyclerView.setVisibility(View.VISIBLE);
        activity.noInternetText.setVisibility(View.GONE);
        activity.popularTitle.setVisibility(View.VISIBLE);
        activity.popularApps = response.b.data;
        activity.setupPopularList();
      }
    }
  }

  @Override
  public void a(b_2<Response<ArrayList<AppCenter>>> call, Throwable t) {
    activity.hideProgress();

    Log.d("TAG", "ResponseData = " + t.toString());
  }
}
