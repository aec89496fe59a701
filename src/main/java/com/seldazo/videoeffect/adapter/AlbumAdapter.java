/*
 * RecyclerView adapter with one row per string in videoPaths. Each bind hands the row's string and
 * image view to a chained c_2 call. It also gives the videoView an AlbumClickListener that holds
 * this adapter and the row index, while AlbumViewHolder fills its fields through ButterKnife.bind.
 */
package com.seldazo.videoeffect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldazo.videoeffect.R;

import f.b.a.c_2;
import video.listeners.AlbumClickListener;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> videoPaths;
    public boolean clickLocked = true;

    public AlbumAdapter(Context context, ArrayList<String> videoPaths) {
        this.context = context;
        this.videoPaths = videoPaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_album, viewGroup, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        c_2.c(context).a(videoPaths.get(i)).a(holder.videoImageView);

        // The listener keeps the index from bind time, so it matches the list only until the list
        // changes without a rebind.
        holder.videoView.setOnClickListener(new AlbumClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView videoImageView;
        @BindView(R.id.video_view)
        public View videoView;

        public AlbumViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the generated AlbumAdapter$AlbumViewHolder_ViewBinding class
            // and fills both fields.
            ButterKnife.bind(this, view);
        }
    }
}
