/*
 * RecyclerView adapter listing AppCenter entries as cards with an icon and a name, tinting each
 * card from a fixed colour list built in the constructor. Rows cycle through five translucent
 * colours by position. Each row's click goes to an AppStorePopularClickListener that holds this
 * adapter and the row index.
 */
package com.seldazo.videoeffect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.model.AppCenter;

import f.b.a.c_2;
import video.listeners.AppStorePopularClickListener;

import java.util.ArrayList;

public class AppStorePopularAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Only the constructor fills this list, with 30 strings, so the modulo in onBindViewHolder
     * never divides by zero.
     */
    public ArrayList<String> colors = new ArrayList<>();
    public ArrayList<AppCenter> apps = new ArrayList<>();


    public AppStorePopularAdapter(Context context, ArrayList<AppCenter> apps) {
        this.context = context;
        this.apps = apps;
        // The loop runs 6 times and adds 30 colours, which repeat for longer lists. Each colour is
        // #AARRGGBB with alpha 0x66, about 40% opaque.
        for (int i = 0; i <= 5; i++) {
            colors.add("#6676CE44");
            colors.add("#66FA5D92");
            colors.add("#6628B0F2");
            colors.add("#66F98D5E");
            colors.add("#669488E9");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appstore_popular_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        // Row i uses colors[i % 30]. For example, i = 7 gets the third palette colour, because
        // 7 % 5 = 2.
        holder.backgroundView.setCardBackgroundColor(Color.parseColor(colors.get(i % colors.size())));
        c_2.c(context).a(apps.get(i).getImage_path()).a(holder.appImageView);
        // Unlike the newest list, this one shows the name as stored, without upper-casing.
        holder.appNameTextView.setText(apps.get(i).name);
        holder.itemView.setOnClickListener(new AppStorePopularClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_bg)
        public CardView backgroundView;
        @BindView(R.id.iv_app_icon)
        public ImageView appImageView;
        @BindView(R.id.app_name)
        public TextView appNameTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three fields through
            // AppStorePopularAdapter$MyViewHolder_ViewBinding, so field names and IDs must match
            // that class.
            ButterKnife.bind(this, itemView);
        }
    }
}
