package video.listeners;

import android.view.View;

import com.seldazo.videoeffect.adapter.VideoListAdapter;
import com.seldazo.videoeffect.dashboard.VideoSelectionActivity;

public class VideoListClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;

    public final int position;

    public VideoListClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The first tap sets clickLocked and opens the video. Later taps are ignored while clickLocked
        // stays true.
        if (adapter.clickLocked) {
            return;
        }
        adapter.clickLocked = true;
        ((VideoSelectionActivity) adapter.context).openVideo(adapter.videos.get(position).path);
    }
}
