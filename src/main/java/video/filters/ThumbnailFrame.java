/*
 * Holds one thumbnail bitmap with its pixel size, scale, drawing offset and index. setBitmap keeps
 * width and height in sync with the bitmap, so it needs a non-null bitmap. Offsets start at zero.
 */
package video.filters;

import android.graphics.Bitmap;

public class ThumbnailFrame {
    public float offsetY;
    public float offsetX;
    public Bitmap bitmap;
    public float scale;
    public int width;
    public int height;
    public int index;

    public ThumbnailFrame() {
        this.offsetX = 0f;
        this.offsetY = 0f;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
