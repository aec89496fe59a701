/*
 * Hands finished thumbnails to the timeline through TimeLineView.updateThumbnails, then calls
 * invalidate so the view redraws with them. Because invalidate is used rather than postInvalidate,
 * run must execute on the view's UI thread.
 */
package video.filters;

import android.util.LongSparseArray;

import com.seldazo.videoeffect.custom.TimeLineView;

public class ThumbnailsReadyRunnable implements Runnable {
    public final TimeLineView timeline;
    public final LongSparseArray thumbnails;

    public ThumbnailsReadyRunnable(TimeLineView timeline, LongSparseArray thumbnails) {
        this.timeline = timeline;
        this.thumbnails = thumbnails;
    }

    @Override
    public void run() {
        TimeLineView.updateThumbnails(this.timeline, this.thumbnails);
        this.timeline.invalidate();
    }
}
