/*
 * Connects AppStoreActivity to its layout. The constructor looks up both recycler views, the two
 * titles, the no-internet text, the spinner and the progress container by id, and stores each on
 * the activity. It also routes clicks on the iv_Back button through AppStoreBackClickListener.
 * unbind clears every one of those fields and detaches the click listener.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.seldazo.videoeffect.R;

import app.dashboard.callbacks.AppStoreBackClickListener;

public class AppStoreActivity_ViewBinding implements Unbinder {
    public AppStoreActivity target;
    public View backButton;

    public AppStoreActivity_ViewBinding(AppStoreActivity target, View source) {
        this.target = target;
        // Each required lookup fails if its id is missing or the view has a different type.
        target.popularListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_popular_list, "field 'popularListRecyclerView'", RecyclerView.class);
        target.newestListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_newest_list, "field 'newestListRecyclerView'", RecyclerView.class);
        target.newestTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_title, "field 'newestTitle'", TextView.class);
        target.popularTitle = Utils.findRequiredViewAsType(source, R.id.tv_popular_title, "field 'popularTitle'", TextView.class);
        target.noInternetText = Utils.findRequiredViewAsType(source, R.id.tv_no_internet, "field 'noInternetText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.lv_progress_container, "field 'progressContainer'", LinearLayout.class);
        View backButton = Utils.findRequiredView(source, R.id.iv_Back, "method 'onClickBack'");
        this.backButton = backButton;
        // The listener gets both this binding and the activity, so unbind must detach it.
        backButton.setOnClickListener(new AppStoreBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        AppStoreActivity target = this.target;
        // A second unbind call throws here, because target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.popularListRecyclerView = null;
        target.newestListRecyclerView = null;
        target.newestTitle = null;
        target.popularTitle = null;
        target.noInternetText = null;
        target.progressBar = null;
        target.progressContainer = null;
        // Drops the listener and the button reference, so neither the binding nor the activity
        // stays reachable from the view.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
