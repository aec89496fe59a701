/*
 * Connects TrimVideoActivity to its layout. The constructor looks up each view by ID in source,
 * assigns it to the matching activity field, and attaches click listeners for play, pause, done
 * and back, each built with this binding and the activity. unbind undoes all of this by clearing
 * the fields and removing the listeners, and it may be called only once.
 */
package com.seldazo.videoeffect.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.custom.ProgressBarView;
import com.seldazo.videoeffect.custom.RangeSeekBarView;
import com.seldazo.videoeffect.custom.TimeLineView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.TrimPlayClickListener;
import app.dashboard.callbacks.TrimPauseClickListener;
import app.dashboard.callbacks.TrimNextClickListener;
import app.dashboard.callbacks.TrimBackClickListener;

public class TrimVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null to detect a second call.
     */
    public TrimVideoActivity target;

    /**
     * Views that were given click listeners, kept so that unbind can remove those listeners.
     */
    public View doneView;
    public View pauseView;
    public View backView;
    public View playView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an ID is missing from source, and the
     * quoted text names the field or method in that message. Play and pause are looked up as plain
     * views and cast afterwards, because the same view is also kept for its listener.
     */
    public TrimVideoActivity_ViewBinding(final TrimVideoActivity target, View source) {
        this.target = target;

        View view;
        target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerAdView'", AdView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'playBtn' and method 'onClickVideoPlay'");
        target.playBtn = Utils.castView(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        playView = view;
        view.setOnClickListener(new TrimPlayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_pause, "field 'pauseBtn' and method 'onClickVideoPause'");
        target.pauseBtn = Utils.castView(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        pauseView = view;
        view.setOnClickListener(new TrimPauseClickListener(this, target));
        target.handlerTop = Utils.findRequiredViewAsType(source, R.id.sb_video_bar, "field 'handlerTop'", SeekBar.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.pb_time_video_bar, "field 'progressBarView'", ProgressBarView.class);
        target.timeLineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'timeLineView'", TimeLineView.class);
        target.rangeSeekBarView = Utils.findRequiredViewAsType(source, R.id.time_line_bar, "field 'rangeSeekBarView'", RangeSeekBarView.class);
        target.selectionTextView = Utils.findRequiredViewAsType(source, R.id.tv_selection_time, "field 'selectionTextView'", TextView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        view = Utils.findRequiredView(source, R.id.cv_done, "method 'onClickNext'");
        doneView = view;
        view.setOnClickListener(new TrimNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new TrimBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        TrimVideoActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerAdView = null;
        target.playBtn = null;
        target.pauseBtn = null;
        target.handlerTop = null;
        target.progressBarView = null;
        target.timeLineView = null;
        target.rangeSeekBarView = null;
        target.selectionTextView = null;
        target.playerView = null;

        // Listeners are removed before the views are dropped, so clicks on these views no longer
        // reach the activity.
        playView.setOnClickListener(null);
        playView = null;
        pauseView.setOnClickListener(null);
        pauseView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
