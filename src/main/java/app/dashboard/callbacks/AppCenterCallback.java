/*
 * Handles the reply for the popular-apps list on AppStoreActivity. A non-empty result shows the
 * list and its title, hides noInternetText, stores the data in popularApps and calls
 * setupPopularList. A failure only hides progress and logs.
 */
package app.dashboard.callbacks;

import android.util.Log;
import android.view.View;

import com.seldazo.videoeffect.Service.Response;
import com.seldazo.videoeffect.dashboard.AppStoreActivity;
import com.seldazo.videoeffect.model.AppCenter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class AppCenterCallback implements Callback<Response<ArrayList<AppCenter>>> {
  public final AppStoreActivity activity;

  public AppCenterCallback(final AppStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<Response<ArrayList<AppCenter>>> call, retrofit2.Response<Response<ArrayList<AppCenter>>> response) {
    // Progress is hidden first in every outcome, including a null or empty body.
    activity.hideProgress();
    if (response.body() != null) {
      // An empty list leaves every view as it was, so noInternetText keeps whatever visibility the
      // screen gave it.
      if (response.body().data.size() != 0) {
        activity.popularListRecyclerView.setVisibility(View.VISIBLE);
        activity.noInternetText.setVisibility(View.GONE);
        activity.popularTitle.setVisibility(View.VISIBLE);
        activity.popularApps = response.body().data;
        activity.setupPopularList();
      }
    }
  }

  @Override
  public void onFailure(Call<Response<ArrayList<AppCenter>>> call, Throwable t) {
    activity.hideProgress();

    Log.d("TAG", "ResponseData = " + t.toString());
  }
}
