package com.seldazo.videoeffect.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import video.filters.ThumbnailTask;
import video.filters.ThumbnailsReadyRunnable;
import video.utils.BackgroundExecutor;

/**
 * A filmstrip of the video: square thumbnails as high as the view, side by side from the left.
 */
public class TimeLineView extends View {
    private Uri videoUri;
    private LongSparseArray<Bitmap> thumbnails;

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        loadThumbnails();
    }

    /**
     * ThumbnailTask fills the width with ceil(width / height) frames, so it only starts once both
     * the video and a size are known; a new size loads them again.
     */
    private void loadThumbnails() {
        if (videoUri != null && getWidth() > 0 && getHeight() > 0) {
            BackgroundExecutor.execute(new ThumbnailTask(this, "", 0L, "", getWidth()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadThumbnails();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (thumbnails == null) return;
        for (int i = 0; i < thumbnails.size(); i++) {
            Bitmap bitmap = thumbnails.valueAt(i);
            // Frames that could not be read are stored as null and leave a gap.
            if (bitmap != null) canvas.drawBitmap(bitmap, thumbnails.keyAt(i) * bitmap.getWidth(), 0f, null);
        }
    }

    public static Uri getVideoUri(TimeLineView view) {
        return view.videoUri;
    }

    public static int getThumbnailSize(TimeLineView view) {
        return view.getHeight();
    }

    // Called on the task's thread; the thumbnails are handed over on the main thread.
    public static void setThumbnails(TimeLineView view, LongSparseArray<Bitmap> thumbnails) {
        new Handler(Looper.getMainLooper()).post(new ThumbnailsReadyRunnable(view, thumbnails));
    }

    public static void updateThumbnails(TimeLineView view, LongSparseArray<Bitmap> thumbnails) {
        view.thumbnails = thumbnails;
    }
}
