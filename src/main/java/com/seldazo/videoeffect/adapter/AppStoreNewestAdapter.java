/*
 * RecyclerView adapter listing AppCenter entries; each row has an icon, an upper-cased name, a
 * download count, a rating and a separator line. onBindViewHolder fills each row from apps at the
 * same index. It then attaches an AppStoreNewestClickListener that holds this adapter and the
 * index.
 */
package com.seldazo.videoeffect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.model.AppCenter;

import f.b.a.c_2;
import video.listeners.AppStoreNewestClickListener;

import java.util.ArrayList;

public class AppStoreNewestAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The empty list initialiser is replaced by the constructor's argument.
     */
    public ArrayList<AppCenter> apps = new ArrayList<>();


    public AppStoreNewestAdapter(Context context, ArrayList<AppCenter> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstore_newest_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        c_2.c(context).a(apps.get(i).getImage_path()).a(holder.appImageView);
        // A null name would throw NullPointerException at toUpperCase.
        holder.appNameTextView.setText(apps.get(i).name.toUpperCase());
        // For downloads 5000 this shows "DOWNLOADS: 5000+", and for rating 4.5 the next line shows
        // "RATING: 4.5".
        holder.downloadTextView.setText("DOWNLOADS: " + apps.get(i).downloads + "+");
        holder.rateTextView.setText("RATING: " + apps.get(i).rating);
        // Only the last row hides its separator. The else branch must set VISIBLE again, because a
        // recycled holder may come from a former last row that still has GONE set.
        if (i == apps.size() - 1) {
            holder.separatorView.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new AppStoreNewestClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView appImageView;
        @BindView(R.id.app_name)
        public TextView appNameTextView;
        @BindView(R.id.tv_download)
        public TextView downloadTextView;
        @BindView(R.id.app_rate)
        public TextView rateTextView;
        @BindView(R.id.separator)
        public View separatorView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
