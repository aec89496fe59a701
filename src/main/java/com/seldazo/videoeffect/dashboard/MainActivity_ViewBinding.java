/*
 * Finds each view MainActivity needs by id, stores the widgets in the activity's fields, and sets
 * click listeners that hold both this binding and the activity; unbind undoes all of it. The
 * activity fields and the seven saved clickable views share one lifetime: after unbind the target
 * is null and a second unbind throws. When a view is missing or has the wrong type, the Butter
 * Knife utilities throw, naming the description string passed with that id.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.MainBackClickListener;
import app.dashboard.callbacks.MainGalleryClickListener;
import app.dashboard.callbacks.MainEffectsClickListener;
import app.dashboard.callbacks.MainGlitchClickListener;
import app.dashboard.callbacks.MainNextClickListener;
import app.dashboard.callbacks.MainPauseClickListener;
import app.dashboard.callbacks.MainPlayClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is how unbind detects that bindings
   * were already cleared.
   */
  public MainActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  public View playView;

  public View pauseView;

  public View nextView;

  public View glitchView;

  public View galleryView;

  public View effectsView;

  public View backView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting in one call, for views that need no click listener.
    target.effectsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_effects_list, "field 'effectsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'playBtn' and method 'onClickVideoPlay'");
    target.playBtn = Utils.castView(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
    playView = view;
    view.setOnClickListener(new MainPlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'pauseBtn' and method 'onClickVideoPause'");
    target.pauseBtn = Utils.castView(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new MainPauseClickListener(this, target));
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ll_glitch, "field 'glitchLayout' and method 'onClickGlitch'");
    // The cast only checks the type; MainActivity has no field for these layouts, so the result is
    // discarded and the view is kept for its listener.
    Utils.castView(view, R.id.ll_glitch, "field 'glitchLayout'", LinearLayout.class);
    glitchView = view;
    view.setOnClickListener(new MainGlitchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gallery, "field 'galleryLayout' and method 'onClickGallery'");
    Utils.castView(view, R.id.ll_gallery, "field 'galleryLayout'", LinearLayout.class);
    galleryView = view;
    view.setOnClickListener(new MainGalleryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_effects, "field 'effectsLayout' and method 'onClickEffects'");
    Utils.castView(view, R.id.ll_effects, "field 'effectsLayout'", LinearLayout.class);
    effectsView = view;
    view.setOnClickListener(new MainEffectsClickListener(this, target));
    target.effectImage = Utils.findRequiredViewAsType(source, R.id.iv_effect, "field 'effectImage'", ImageView.class);
    target.glitchImage = Utils.findRequiredViewAsType(source, R.id.iv_glitch, "field 'glitchImage'", ImageView.class);
    target.galleryImage = Utils.findRequiredViewAsType(source, R.id.iv_gallery, "field 'galleryImage'", ImageView.class);
    target.effectName = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'effectName'", TextView.class);
    target.glitchName = Utils.findRequiredViewAsType(source, R.id.tv_glitch, "field 'glitchName'", TextView.class);
    target.galleryName = Utils.findRequiredViewAsType(source, R.id.tv_gallery, "field 'galleryName'", TextView.class);
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", RelativeLayout.class);
    // The back and done views are looked up without a cast, since only their listeners are needed.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new MainBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_done, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new MainNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails at the check above.
    this.target = null;

    target.effectsRecyclerView = null;
    target.playBtn = null;
    target.pauseBtn = null;
    target.bannerAdView = null;
    target.effectImage = null;
    target.glitchImage = null;
    target.galleryImage = null;
    target.effectName = null;
    target.glitchName = null;
    target.galleryName = null;
    target.playerLayout = null;

    // Removing the listeners stops these views from holding listener objects that point at the
    // binding and the activity.
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    glitchView.setOnClickListener(null);
    glitchView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    effectsView.setOnClickListener(null);
    effectsView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
