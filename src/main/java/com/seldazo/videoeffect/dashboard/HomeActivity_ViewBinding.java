/*
 * Binds the home layout's five clickable views to a HomeActivity. The constructor finds each
 * required view, sets one click listener built from this binding and the activity, and keeps the
 * view so unbind() can detach it. Only the album view is type-checked, as a RelativeLayout, and no
 * view is stored on the activity. unbind() may run only once; a second call throws.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;

import app.dashboard.callbacks.HomeAlbumClickListener;
import app.dashboard.callbacks.HomeStartClickListener;
import app.dashboard.callbacks.HomeRateClickListener;
import app.dashboard.callbacks.HomeMoreAppsClickListener;
import app.dashboard.callbacks.HomeShareAppClickListener;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public View albumView;

  public View startView;

  public View rateView;

  public View moreAppsView;

  public View shareAppView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so all five views
    // must be present in the layout.
    view = Utils.findRequiredView(source, R.id.rv_album, "field 'album' and method 'onClickAlbum'");
    Utils.castView(view, R.id.rv_album, "field 'album'", RelativeLayout.class);
    albumView = view;
    view.setOnClickListener(new HomeAlbumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_start, "method 'onClickStart'");
    startView = view;
    view.setOnClickListener(new HomeStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_rate, "method 'onClickRate'");
    rateView = view;
    view.setOnClickListener(new HomeRateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_more, "method 'onClickMoreApps'");
    moreAppsView = view;
    view.setOnClickListener(new HomeMoreAppsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_share, "method 'onClickShareApp'");
    shareAppView = view;
    view.setOnClickListener(new HomeShareAppClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target marks the binding as unbound, while the stored views stay so their listeners
    // can still be removed below.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    albumView.setOnClickListener(null);
    albumView = null;
    startView.setOnClickListener(null);
    startView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    moreAppsView.setOnClickListener(null);
    moreAppsView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
  }
}
