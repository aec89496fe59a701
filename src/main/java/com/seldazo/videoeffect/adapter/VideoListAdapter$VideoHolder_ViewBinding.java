/*
 * Assigns the single iv_image ImageView of a VideoListAdapter row to VideoHolder, and clears it on
 * unbind.
 */
package com.seldazo.videoeffect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;

public class VideoListAdapter$VideoHolder_ViewBinding implements Unbinder {
    public VideoListAdapter.VideoHolder target;

    public VideoListAdapter$VideoHolder_ViewBinding(VideoListAdapter.VideoHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming imageView if the row has no iv_image ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoListAdapter.VideoHolder target = this.target;
        // A second unbind throws, since target is nulled first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
