/*
 * Handles the reply for the newest-apps list on AppStoreActivity. A non-empty result hides
 * noInternetText, shows the list and its title, stores the data in newestApps and calls
 * setupNewestList. A failure only hides progress and logs the throwable.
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

public class NewestAppCallback implements Callback<Response<ArrayList<AppCenter>>> {
  public final AppStoreActivity activity;

  public NewestAppCallback(final AppStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<Response<ArrayList<AppCenter>>> call, retrofit2.Response<Response<ArrayList<AppCenter>>> response) {
    // Progress is hidden before any check, so it disappears even when the body is null.
    activity.hideProgress();
    if (response.body() != null) {
      // An empty list changes no view, so the screen keeps its previous state.
      if (response.body().data.size() != 0) {
        activity.noInternetText.setVisibility(View.GONE);
        activity.newestListRecyclerView.setVisibility(View.VISIBLE);
        activity.newestTitle.setVisibility(View.VISIBLE);
        activity.newestApps = response.body().data;
        activity.setupNewestList();
      }
    }
  }

  @Override
  public void onFailure(Call<Response<ArrayList<AppCenter>>> call, Throwable t) {
    activity.hideProgress();

    Log.d("TAG", "ResponseData = " + t.toString());
  }
}
