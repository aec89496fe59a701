/*
 * Connects the activity's views to its fields and click handlers, and undoes that link. The
 * constructor looks up each view by id under the source view, stores the typed view on the
 * activity, and gives each clickable view a listener object holding both this binding and the
 * activity. It also keeps the clickable views here so unbind can clear them. unbind may run only
 * once: it nulls the activity's view fields, removes every click listener and drops the stored
 * views.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.SaveVideoPlayClickListener;
import app.dashboard.callbacks.SaveVideoPauseClickListener;
import app.dashboard.callbacks.SaveVideoSaveClickListener;
import app.dashboard.callbacks.SaveVideoWhatsappClickListener;
import app.dashboard.callbacks.SaveVideoFacebookClickListener;
import app.dashboard.callbacks.SaveVideoInstagramClickListener;
import app.dashboard.callbacks.SaveVideoMoreClickListener;
import app.dashboard.callbacks.SaveVideoBackClickListener;
import app.dashboard.callbacks.SaveVideoHomeClickListener;

public class SaveVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public SaveVideoActivity target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners.
     */
    public View playView;
    public View pauseView;
    public View saveView;
    public View whatsappView;
    public View facebookView;
    public View instagramView;
    public View moreView;
    public View backView;
    public View homeView;

    public SaveVideoActivity_ViewBinding(final SaveVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the message names the
        // field and method that depend on that view.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'playBtn' and method 'onClickVideoPlay'");
        // castView checks the same view found above against ImageView before it is stored on the
        // activity.
        target.playBtn = Utils.castView(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        playView = view;
        view.setOnClickListener(new SaveVideoPlayClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_pause, "field 'pauseBtn' and method 'onClickVideoPause'");
        target.pauseBtn = Utils.castView(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        pauseView = view;
        view.setOnClickListener(new SaveVideoPauseClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_save, "field 'saveButton' and method 'onClickSaveVideo'");
        target.saveButton = Utils.castView(view, R.id.iv_save, "field 'saveButton'", ImageView.class);
        saveView = view;
        view.setOnClickListener(new SaveVideoSaveClickListener(this, target));

        // These views get no click handler, so only the activity's fields are set and nothing is
        // stored here.
        target.saveButtonSpace = Utils.findRequiredViewAsType(source, R.id.sp_save_space, "field 'saveButtonSpace'", Space.class);
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.pv_video_player, "field 'playerView'", PlayerView.class);

        // Views that have only a click method are stored here and not on the activity.
        view = Utils.findRequiredView(source, R.id.iv_whatsapp, "method 'onClickWhatsapp'");
        whatsappView = view;
        view.setOnClickListener(new SaveVideoWhatsappClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onClickFacebook'");
        facebookView = view;
        view.setOnClickListener(new SaveVideoFacebookClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_instagram, "method 'onClickInstagram'");
        instagramView = view;
        view.setOnClickListener(new SaveVideoInstagramClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClickMore'");
        moreView = view;
        view.setOnClickListener(new SaveVideoMoreClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new SaveVideoBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ib_home, "method 'onClickHome'");
        homeView = view;
        view.setOnClickListener(new SaveVideoHomeClickListener(this, target));
    }

    @Override
    public void unbind() {
        SaveVideoActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is read into a local and cleared first, so the rest of the method works on
        // the local reference.
        this.target = null;

        target.playBtn = null;
        target.pauseBtn = null;
        target.saveButton = null;
        target.saveButtonSpace = null;
        target.bannerAdView = null;
        target.playerView = null;

        // Each listener is removed before its view reference is dropped.
        playView.setOnClickListener(null);
        playView = null;
        pauseView.setOnClickListener(null);
        pauseView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        whatsappView.setOnClickListener(null);
        whatsappView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        instagramView.setOnClickListener(null);
        instagramView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        backView.setOnClickListener(null);
        backView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
