/*
 * Binds the card, icon and name views of an AppStorePopularAdapter row into MyViewHolder, and
 * releases them in unbind.
 */
package com.seldazo.videoeffect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;

public class AppStorePopularAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AppStorePopularAdapter.MyViewHolder target;

    public AppStorePopularAdapter$MyViewHolder_ViewBinding(AppStorePopularAdapter.MyViewHolder target, View source) {
        this.target = target;

        // cv_bg must be a CardView, because the adapter calls setCardBackgroundColor on it; a
        // missing or mismatched view throws IllegalStateException naming the field.
        target.backgroundView = Utils.findRequiredViewAsType(source, R.id.cv_bg, "field 'backgroundView'", CardView.class);
        target.appImageView = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appImageView'", ImageView.class);
        target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AppStorePopularAdapter.MyViewHolder target = this.target;
        // target is cleared first, so a second call to unbind throws instead of nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundView = null;
        target.appImageView = null;
        target.appNameTextView = null;
    }
}
