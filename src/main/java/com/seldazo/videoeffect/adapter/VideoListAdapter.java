/*
 * RecyclerView adapter for VideoClip items; each row holds one image. Binding passes the clip's
 * path into a chained c_2 call and applies a shared f_2 options object cached in the static f_2.A.
 * It then loads into the holder's image view and attaches a VideoListClickListener with this
 * adapter and the row index.
 */
package com.seldazo.videoeffect.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldazo.videoeffect.R;

import f.b.a.c.d.a.g_2;
import f.b.a.c.d.a.j_2;
import f.b.a.c_2;
import f.b.a.g.f_2;
import f.b.a.k_2;
import video.listeners.VideoListClickListener;
import app.model.VideoClip;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The constructor does not set this list. It must be assigned before the RecyclerView calls
     * getItemCount or binds a row, or those calls throw NullPointerException.
     */
    public ArrayList<VideoClip> videos;
    public boolean clickLocked = true;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_list, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoHolder holder = (VideoHolder) viewHolder;

        k_2<Drawable> requestBuilder = c_2.c(context).a(videos.get(i).path);
        // the shared request options are built once and then reused
        if (f_2.A == null) {
            f_2 options = new f_2().b(j_2.b, new g_2());
            options.a();
            f_2.A = options;
        }
        requestBuilder.a(f_2.A).a(holder.imageView);

        // The listener goes on the image view only, not on the whole row.
        holder.imageView.setOnClickListener(new VideoListClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView imageView;


        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
