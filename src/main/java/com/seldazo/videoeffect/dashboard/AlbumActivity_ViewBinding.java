/*
 * Connects AlbumActivity to its layout. The constructor looks up the recycler view, the error text
 * and the banner in source by id and stores them on the activity, then routes back-button clicks
 * through AlbumBackClickListener. unbind undoes all of this.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.AlbumBackClickListener;

public class AlbumActivity_ViewBinding implements Unbinder {
    public AlbumActivity target;
    public View backButton;

    public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
        this.target = target;
        // Required lookups fail if the id is absent or the view has another type, so a layout
        // change breaks binding here.
        target.videoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_videos_list, "field 'videoListRecyclerView'", RecyclerView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_data_error, "field 'errorTextView'", TextView.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        View backButton = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
        this.backButton = backButton;
        backButton.setOnClickListener(new AlbumBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        AlbumActivity target = this.target;
        // Because target is cleared next, a second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.videoListRecyclerView = null;
        target.errorTextView = null;
        target.bannerAdView = null;
        // Removes the listener, which holds both this binding and the activity, from the button.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
