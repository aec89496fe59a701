/*
 * Handles a tap on one album entry. It sets the adapter's clickLocked flag, asks the hosting
 * AlbumActivity to open the video path at this position, then sets SaveVideoActivity's static mode
 * to PREVIEW. The adapter's context must be an AlbumActivity, or the cast throws.
 */
package video.listeners;

import android.view.View;

import com.seldazo.videoeffect.adapter.AlbumAdapter;
import com.seldazo.videoeffect.dashboard.AlbumActivity;
import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

public class AlbumClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;

    public final int position;

    public AlbumClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only the first tap acts; this listener never clears clickLocked again.
        if (adapter.clickLocked) return;
        adapter.clickLocked = true;
        ((AlbumActivity) adapter.context).openSaveVideo(adapter.videoPaths.get(position), false, true, 0);
        SaveVideoActivity.mode = SaveVideoActivity.Mode.PREVIEW;
    }
}
