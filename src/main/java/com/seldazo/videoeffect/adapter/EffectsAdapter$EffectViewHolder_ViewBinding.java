/*
 * Finds the effect icon and the background card of an EffectsAdapter row and assigns them to
 * EffectViewHolder; unbind releases both.
 */
package com.seldazo.videoeffect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;

public class EffectsAdapter$EffectViewHolder_ViewBinding implements Unbinder {
    public EffectsAdapter.EffectViewHolder target;

    public EffectsAdapter$EffectViewHolder_ViewBinding(EffectsAdapter.EffectViewHolder target, View source) {
        this.target = target;

        target.effectImageView = Utils.findRequiredViewAsType(source, R.id.iv_effect, "field 'effectImageView'", ImageView.class);
        // The card must be a CardView, because the adapter recolours it for each selection;
        // otherwise an IllegalStateException names backGroundCard.
        target.backGroundCard = Utils.findRequiredViewAsType(source, R.id.cv_back_ground, "field 'backGroundCard'", CardView.class);
    }

    @Override
    public void unbind() {
        EffectsAdapter.EffectViewHolder target = this.target;
        // Clearing target first turns a repeated unbind into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.effectImageView = null;
        target.backGroundCard = null;
    }
}
