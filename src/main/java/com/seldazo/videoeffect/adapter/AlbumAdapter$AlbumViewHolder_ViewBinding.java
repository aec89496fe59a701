/*
 * Wires the two view fields of AlbumViewHolder from the row view, and clears them again on unbind.
 */
package com.seldazo.videoeffect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;

public class AlbumAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
    public AlbumAdapter.AlbumViewHolder target;

    public AlbumAdapter$AlbumViewHolder_ViewBinding(AlbumAdapter.AlbumViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if iv_image is missing or is not an
        // ImageView.
        target.videoImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'videoImageView'", ImageView.class);
        target.videoView = Utils.findRequiredView(source, R.id.video_view, "field 'videoView'");
    }

    @Override
    public void unbind() {
        AlbumAdapter.AlbumViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind fails here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoImageView = null;
        target.videoView = null;
    }
}
