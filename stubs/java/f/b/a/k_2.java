// Stand-in for Glide's RequestBuilder (obfuscated): loads an image file, a video file's frame or
// an http(s) image into an ImageView; remote images are fetched off the main thread.
package f.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import f.b.a.g.f_2;

import java.io.InputStream;
import java.net.URL;

public class k_2<T> {
    private final String model;
    private boolean centerCrop;

    k_2(String model) {
        this.model = model;
    }

    /**
     * Only the centre-crop flag is taken from the options.
     */
    public k_2<T> a(f_2 options) {
        centerCrop |= options.centerCrop;
        return this;
    }

    public void a(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setTag(this);
        if (model == null) {
            return;
        }
        // Local files decode on the caller's thread at full size with no cache, unlike Glide,
        // which loads them in the background.
        if (!model.startsWith("http://") && !model.startsWith("https://")) {
            view.setImageBitmap(decodeFile());
            return;
        }
        view.setImageDrawable(null);
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try (InputStream in = new URL(model).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                main.post(() -> {
                    if (view.getTag() == this) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + model, e);
            }
        }, "image-load");
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap decodeFile() {
        Bitmap bitmap = BitmapFactory.decodeFile(model);
        if (bitmap != null) {
            return bitmap;
        }
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(model);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            Log.w("Glide", "Load failed for " + model, e);
            return null;
        }
    }
}
