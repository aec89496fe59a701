/*
 * Looks up the five views of an AppStoreNewestAdapter row by ID, stores them in MyViewHolder, and
 * nulls them again on unbind.
 */
package com.seldazo.videoeffect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldazo.videoeffect.R;

public class AppStoreNewestAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AppStoreNewestAdapter.MyViewHolder target;

    public AppStoreNewestAdapter$MyViewHolder_ViewBinding(AppStoreNewestAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The separator only has to exist as a View; the others must also be an ImageView or a
        // TextView, or an IllegalStateException names the field.
        target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
        target.appImageView = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appImageView'", ImageView.class);
        target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appNameTextView'", TextView.class);
        target.downloadTextView = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'downloadTextView'", TextView.class);
        target.rateTextView = Utils.findRequiredViewAsType(source, R.id.app_rate, "field 'rateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AppStoreNewestAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.separatorView = null;
        target.appImageView = null;
        target.appNameTextView = null;
        target.downloadTextView = null;
        target.rateTextView = null;
    }
}
