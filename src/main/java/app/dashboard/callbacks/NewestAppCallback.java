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
 * Fills the newest list on the app store screen. It mirrors the popular-list callback but touches
 * only the newest views.
 */
public class NewestAppCallback implements d_2<Response<ArrayList<AppCenter>>> {
  public final AppStoreActivity activity;

  public NewestAppCallback(final AppStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(b_2<Response<ArrayList<AppCenter>>> call, E<Response<ArrayList<AppCenter>>> response) {
    // Progress is hidden on every outcome. A null or empty result changes nothing else.
    activity.hideProgress();
    if (response.b != null) {
      if (response.b.data.size() != 0) {
        activity.noInternetText.setVisibility(View.GONE);
        activity.newestListRecyclerView.setVisibility(View.VISIBLE);
        activity.newestTitle.setVisibility(View.VISIBLE);
        activity.newestApps = response.b.data;
        activity.setupNewestList();
      }
    }
  }

  @Override
  public void a(b_2<Response<ArrayList<AppCenter>>> call, Throwable t) {
    activity.hideProgress();

    Log.d("TAG", "ResponseData = " + t.toString());
  }
}
