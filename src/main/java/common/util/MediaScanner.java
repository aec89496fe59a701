package common.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.seldazo.videoeffect.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.utils.AppConstants;
import f.g.b.a.F;
import f.g.b.a.j.k_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import video.api.RequestInterceptor;

/**
 * Shared helpers: the app's folders, file copy, media scan, network state, player and the
 * app-center client.
 */
public class MediaScanner {

    /**
     * The working folder for intermediate videos, created if missing, ending in '/'.
     */
    public static String getStorageDir(Activity activity) {
        return folder(new File(activity.getExternalFilesDir(null), "working"));
    }

    /**
     * The album folder that saved videos go to, created if missing, ending in '/'.
     */
    public static String getAlbumDir(Context context) {
        return folder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                context.getString(R.string.app_name)));
    }

    /**
     * A new, unused .mp4 path in the album folder.
     */
    public static String newAlbumVideoPath(Context context) {
        return getAlbumDir(context) + "video_" + System.currentTimeMillis() + ".mp4";
    }

    private static String folder(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static F createPlayer(Activity activity, k_2 trackSelector) {
        return new F(activity, trackSelector);
    }

    public static void copyFile(String source, String destination) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Asks the media store to scan the file, so that it shows in the phone's gallery.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static Retrofit getAppCenterClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build();
        return new Retrofit.Builder()
                .baseUrl(AppConstants.appCenterUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
}
