package video.filters;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import com.seldazo.videoeffect.custom.TimeLineView;

import video.utils.BackgroundExecutor;

public class ThumbnailTask extends BackgroundExecutor.Task {
    public final TimeLineView timeline;
    public final int width;

    public ThumbnailTask(TimeLineView timeline, String id, long delay, String serial, int width) {
        super(id, delay, serial);
        this.timeline = timeline;
        this.width = width;
    }

    @Override
    public void execute() {
        try {
            LongSparseArray<Bitmap> bitmapArray = new LongSparseArray<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                retriever.setDataSource(this.timeline.getContext(), TimeLineView.getVideoUri(this.timeline));
                // Duration in milliseconds, converted to microseconds for getFrameAtTime.
                long duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
                int scaledWidth = TimeLineView.getThumbnailSize(this.timeline);
                int scaledHeight = TimeLineView.getThumbnailSize(this.timeline);
                // Example: width 1000 and thumbnail size 120 give ceil(8.33) = 9 frames. A width of 0
                // gives 0 frames, and the division below then throws.
                int frames = (int) Math.ceil(this.width / (float) scaledWidth);
                // Example: a duration of 9,000,000 µs over 9 frames gives 1,000,000 µs between frames.
                long interval = duration / frames;

                for (int i = 0; i < frames; ++i) {
                    long frameTime = i * interval;
                    // CLOSEST_SYNC may return a frame away from the requested time. A null frame makes
                    // the scaling throw, and null is then stored.
                    Bitmap bitmap = retriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    try {
                        bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Entries are keyed by frame index, not by time.
                    bitmapArray.put(i, bitmap);
                }
            } finally {
                retriever.release();
            }
            TimeLineView.setThumbnails(this.timeline, bitmapArray);

        } catch (Throwable e) {
            // Any failure goes to the default uncaught handler instead of being swallowed.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
