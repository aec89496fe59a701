/*
 * Shows two lists of apps fetched through AppCenterService for the package
 * "com.seldazo.videoeffect": a popular list in a sideways two-row grid and a newest list in a
 * vertical list. onCreate binds the views and registers this activity with the shared
 * connectionManager. If the network is available, it starts both requests, each of which first
 * shows the shared progress container. Otherwise it shows the no-internet text, hides the progress
 * and shows a toast. The callbacks receive this activity, and the connectivity method a(boolean)
 * retries any list that is still empty.
 */
package com.seldazo.videoeffect.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.util.MediaScanner;

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.AppStoreNewestAdapter;
import com.seldazo.videoeffect.adapter.AppStorePopularAdapter;
import com.seldazo.videoeffect.model.AppCenter;

import app.dashboard.callbacks.AppCenterCallback;
import app.dashboard.callbacks.NavigationActivity;
import app.dashboard.callbacks.NewestAppCallback;
import video.api.AppCenterService;
import f.e.a.a.a.c.f_2;
import f.i.a.c_2;
import f.i.a.d_2;

import java.util.ArrayList;

public class AppStoreActivity extends NavigationActivity implements d_2 {

    /**
     * Taken from the static c_2.b in onCreate; this activity is passed to it as its d_2.
     */
    public c_2 connectionManager;
    public ArrayList<AppCenter> newestApps = new ArrayList<>();
    public ArrayList<AppCenter> popularApps = new ArrayList<>();
    public AppStoreNewestAdapter newestAdapter;
    @BindView(R.id.rv_newest_list)
    public RecyclerView newestListRecyclerView;
    @BindView(R.id.tv_newest_title)
    public TextView newestTitle;
    @BindView(R.id.tv_no_internet)
    public TextView noInternetText;
    public AppStorePopularAdapter popularAdapter;
    @BindView(R.id.rv_popular_list)
    public RecyclerView popularListRecyclerView;
    @BindView(R.id.tv_popular_title)
    public TextView popularTitle;
    @BindView(R.id.spin_kit)
    public SpinKitView progressBar;
    @BindView(R.id.lv_progress_container)
    public LinearLayout progressContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_stores);
        ButterKnife.bind(this);
        // onCreate throws IllegalStateException if c_2.b has not been set before this activity
        // starts.
        if (c_2.b == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        this.connectionManager = c_2.b;
        connectionManager.a((d_2) this);
        if (MediaScanner.isNetworkAvailable(this)) {
            loadPopularApps();
            loadNewestApps();
            // Returning here skips the no-internet branch below.
            return;
        }
        this.noInternetText.setVisibility(View.VISIBLE);
        hideProgress();
        Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_Back})
    public void onClickBack() {
        finish();
    }

    public void loadNewestApps() {
        showProgress();
        // Enqueued asynchronously after the progress container is shown; NewestAppCallback
        // receives this activity.
        MediaScanner.getAppCenterClient().create(AppCenterService.class).fetchSortedApps("com.seldazo.videoeffect").enqueue(new NewestAppCallback(this));
    }

    public void loadPopularApps() {
        showProgress();
        // Same as loadNewestApps but for the popular list; both requests show the one shared
        // progress container.
        MediaScanner.getAppCenterClient().create(AppCenterService.class).fetchApps("com.seldazo.videoeffect").enqueue(new AppCenterCallback(this));
    }

    /**
     * A single call hides the container even if both requests are still running, since they share
     * it.
     */
    public void hideProgress() {
        this.progressBar.setActivated(false);
        this.progressContainer.setVisibility(View.GONE);
    }

    public void setupNewestList() {
        this.newestAdapter = new AppStoreNewestAdapter(this, newestApps);
        // Disabled so this list does not scroll on its own inside the enclosing layout.
        this.newestListRecyclerView.setNestedScrollingEnabled(false);
        this.newestListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.newestListRecyclerView.setAdapter(this.newestAdapter);
    }


    public void setupPopularList() {
        this.popularAdapter = new AppStorePopularAdapter(this, this.popularApps);
        // Span count 2 with orientation 0, which is horizontal, gives two rows that scroll
        // sideways; for example 7 apps take 4 columns.
        this.popularListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, 0, false));
        this.popularListRecyclerView.setAdapter(this.popularAdapter);
    }

    public void showProgress() {
        // A fresh f_2 drawable is set on every call.
        this.progressBar.setIndeterminateDrawable(new f_2());
        this.progressBar.setActivated(true);
        this.progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the lists that are still empty once the connection is back.
     */
    @Override
    public void a(boolean isConnectedToInternet) {
        if (isConnectedToInternet) {
            // Only a list that is null or empty is reloaded. For example, if the popular apps
            // arrived but the newest did not, only loadNewestApps runs. A false value does
            // nothing.
            if (popularApps == null || popularApps.size() == 0) {
                loadPopularApps();
            }
            if (newestApps == null || newestApps.size() == 0) {
                loadNewestApps();
            }
        }
    }

    public void showMessage(String message) {
        // Passes the text to the inherited logAppEvent rather than showing it in this screen.
        logAppEvent(message);
    }
}
