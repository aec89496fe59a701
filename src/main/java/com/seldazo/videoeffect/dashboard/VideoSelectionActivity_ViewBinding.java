/*
 * Binds VideoSelectionActivity's views. The constructor looks up the required views in source by
 * id, stores them in the activity's fields and wires the back button, and unbind reverses each
 * step.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.VideoSelectionBackClickListener;

public class VideoSelectionActivity_ViewBinding implements Unbinder {
  public VideoSelectionActivity target;

  public View backView;

  public VideoSelectionActivity_ViewBinding(VideoSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'videoRecyclerView'", RecyclerView.class);
    target.albumSpinner = Utils.findRequiredViewAsType(source, R.id.sp_album_name, "field 'albumSpinner'", Spinner.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    // The back view is kept so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new VideoSelectionBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoSelectionActivity target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerView = null;
    target.albumSpinner = null;
    target.bannerAdView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
