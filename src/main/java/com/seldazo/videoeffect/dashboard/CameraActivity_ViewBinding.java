/*
 * Binds the camera screen's layout to a CameraActivity. The constructor looks up each required
 * view under the given root and stores the typed views in the activity's fields. It gives each
 * clickable view one listener built from this binding and the activity, and keeps the view in a
 * field here so unbind() can detach it later. unbind() may run only once after construction: it
 * clears the activity's view fields, the listeners and the stored views, and a second call throws.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.CameraSwitchClickListener;
import app.dashboard.callbacks.CameraFlashClickListener;
import app.dashboard.callbacks.CameraGlitchClickListener;
import app.dashboard.callbacks.CameraRecordClickListener;
import app.dashboard.callbacks.CameraEffectsClickListener;
import app.dashboard.callbacks.CameraNextClickListener;
import app.dashboard.callbacks.CameraBackClickListener;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * The activity the views are bound to; unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  public CameraActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; each is assigned just before
   * its listener is set.
   */
  public View switchCameraView;

  public View flashView;

  public View glitchView;

  public View recordView;

  public View effectsView;

  public View doneView;

  public View backView;

  /**
   * Each required lookup throws if the id is missing from source, with the quoted description in
   * the message, so a layout lacking any of these views fails here rather than at a later click.
   */
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // The record-time text is looked up and type-checked but not stored, so it must still exist as
    // a TextView in the layout.
    Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'recordingTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_switch_camera, "field 'switchCameraButton' and method 'onClickSwitchCamera'");
    target.switchCameraButton = Utils.castView(view, R.id.ib_switch_camera, "field 'switchCameraButton'", ImageButton.class);
    switchCameraView = view;
    view.setOnClickListener(new CameraSwitchClickListener(this, target));
    target.recordImageView = Utils.findRequiredViewAsType(source, R.id.iv_record_image, "field 'recordImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_flash, "field 'flashButton' and method 'onClickFlash'");
    target.flashButton = Utils.castView(view, R.id.ib_flash, "field 'flashButton'", ImageButton.class);
    flashView = view;
    view.setOnClickListener(new CameraFlashClickListener(this, target));
    target.effectsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_effects_list, "field 'effectsRecyclerView'", RecyclerView.class);
    target.recordingText = Utils.findRequiredViewAsType(source, R.id.tv_record_text, "field 'recordingText'", TextView.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ll_glitch, "field 'glitchLayout' and method 'onClickGlitch'");
    // The cast throws if the view is not a LinearLayout, but its result is not stored; only the
    // untyped view goes into glitchView. The record and effects layouts below follow the same
    // pattern.
    Utils.castView(view, R.id.ll_glitch, "field 'glitchLayout'", LinearLayout.class);
    glitchView = view;
    view.setOnClickListener(new CameraGlitchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'recordLayout' and method 'onClickStartRecord'");
    Utils.castView(view, R.id.ll_record, "field 'recordLayout'", LinearLayout.class);
    recordView = view;
    view.setOnClickListener(new CameraRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_effects, "field 'effectsLayout' and method 'onClickEffects'");
    Utils.castView(view, R.id.ll_effects, "field 'effectsLayout'", LinearLayout.class);
    effectsView = view;
    view.setOnClickListener(new CameraEffectsClickListener(this, target));
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.cm_time, "field 'chronometer'", Chronometer.class);
    target.glitchImage = Utils.findRequiredViewAsType(source, R.id.iv_glitch, "field 'glitchImage'", ImageView.class);
    target.effectImage = Utils.findRequiredViewAsType(source, R.id.iv_effect, "field 'effectImage'", ImageView.class);
    target.glitchText = Utils.findRequiredViewAsType(source, R.id.tv_glitch, "field 'glitchText'", TextView.class);
    target.effectName = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'effectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_done, "field 'doneCard' and method 'onClickNext'");
    target.doneCard = Utils.castView(view, R.id.cv_done, "field 'doneCard'", CardView.class);
    doneView = view;
    view.setOnClickListener(new CameraNextClickListener(this, target));
    // The back button gets no type check and no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new CameraBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so its view fields can still
    // be nulled below.
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCameraButton = null;
    target.recordImageView = null;
    target.flashButton = null;
    target.effectsRecyclerView = null;
    target.recordingText = null;
    target.bannerAdView = null;
    target.chronometer = null;
    target.glitchImage = null;
    target.effectImage = null;
    target.glitchText = null;
    target.effectName = null;
    target.doneCard = null;

    // Each listener is detached before its view reference is dropped, since afterwards this
    // binding could no longer reach the view to detach it.
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    flashView.setOnClickListener(null);
    flashView = null;
    glitchView.setOnClickListener(null);
    glitchView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    effectsView.setOnClickListener(null);
    effectsView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
