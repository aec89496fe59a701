/*
 * Lets the user pick a device video. On creation it loads a banner ad, reads every video row from
 * the external MediaStore, groups the rows into an all-videos list plus one group per album, and
 * fills an album spinner and a three-column grid. Album choices go to
 * VideoSelectionSpinnerListener, and openVideo hands a path to openTrimVideo. A titled-less exit
 * dialog with its own ad is built up front, while the back button and back key simply finish.
 */
package com.seldazo.videoeffect.dashboard;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.VideoListAdapter;
import com.google.android.gms.ads.AdView;

import app.video.editor.config.AdConfig;
import app.dashboard.callbacks.EffectrumAdClickListener;
import app.dashboard.callbacks.NavigationActivity;
import app.dashboard.callbacks.VideoSelectionAdListener;
import app.dashboard.callbacks.VideoSelectionAdViewListener;
import app.dashboard.callbacks.VideoSelectionSpinnerListener;
import app.model.ClipGroup;
import app.model.VideoClip;

import f.g.b.b.a.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VideoSelectionActivity extends NavigationActivity {

    @BindView(R.id.rv_video_list)
    public RecyclerView videoRecyclerView;

    @BindView(R.id.sp_album_name)
    public Spinner albumSpinner;

    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    public ArrayList<ClipGroup> albums = new ArrayList<>();

    public ArrayList<VideoClip> currentVideos = new ArrayList<>();

    public ArrayList<String> albumNames = new ArrayList<>();

    public Handler handler = new Handler();

    /**
     * Static, so the mode is shared by every instance and outlives this activity; it starts as
     * NewVideo.
     */
    public static VideoMode selectionMode = VideoMode.NewVideo;

    public VideoListAdapter videoAdapter;

    /**
     * Column order matters: loadAlbums reads the cursor by index 0 to 6 in exactly this order.
     */
    public static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.LATITUDE,
            MediaStore.Video.VideoColumns.LONGITUDE,
            MediaStore.Video.VideoColumns.SIZE
    };
    public Dialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_selection);
        // Binding must come before the loaders, which use bannerAdView, albumSpinner and
        // videoRecyclerView.
        ButterKnife.bind(this);
        loadBannerAd();
        loadAlbums();
        setupExitDialog();
    }

    @OnClick(R.id.ib_back)
    public void onClickBack() {
        finish();
    }

    public void loadAlbums() {

        Map<String, ClipGroup> albumMap = new HashMap<>();
        ContentResolver cr = getContentResolver();
        ClipGroup allVideos = new ClipGroup();
        allVideos.expanded = true;
        allVideos.name = getString(R.string.album_all_videos);

        // Queries all rows with no selection and no sort order. A null cursor leaves only the
        // empty all-videos group.
        Cursor cur = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, null, null, null);
        if (cur != null) {
            while (cur.moveToNext()) {
                String path = cur.getString(0);
                String album = cur.getString(1);
                String mime = cur.getString(2);
                long dateAdded = cur.getLong(3);
                float latitude = cur.getFloat(4);
                float longitude = cur.getFloat(5);
                long size = cur.getLong(6);

                VideoClip clip = new VideoClip();
                // Every clip from this query gets mediaType 2.
                clip.mediaType = 2;
                clip.path = path;
                clip.albumName = album;
                clip.mimeType = mime;
                clip.dateAdded = dateAdded;
                clip.latitude = latitude;
                clip.longitude = longitude;
                clip.size = size;

                allVideos.clips.add(clip);
                // HashMap allows a null key, so videos without an album name still get grouped
                // together, named after the first one's folder.
                ClipGroup dir = albumMap.get(album);
                if (dir != null) {
                    dir.clips.add(clip);
                } else {
                    dir = new ClipGroup();
                    // When the row has no album name, the group is named after the file's parent
                    // folder.
                    dir.name = album != null ? album : new File(path).getParentFile().getName();
                    dir.clips.add(clip);
                    albumMap.put(album, dir);
                }
            }
            cur.close();
        }

        ArrayList<ClipGroup> list = new ArrayList<>();
        // Sorting uses VideoClip's natural ordering. The all-videos group always comes first, and
        // album groups follow in HashMap iteration order, which is unspecified.
        Collections.sort(allVideos.clips);
        list.add(allVideos);

        for (Map.Entry<String, ClipGroup> s : albumMap.entrySet()) {
            ClipGroup dir = s.getValue();
            // Groups are created only when a clip is added, so each holds at least one and get(0)
            // cannot fail.
            MediaScanner.scanFile(this, new File(dir.clips.get(0).path));
            Collections.sort(dir.clips);
            list.add(dir);
        }
        albums = list;
        setupAlbumSpinner();
    }

    public void setupExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_go_back);
        Button btCancel = exitDialog.findViewById(R.id.bt_cancel);
        btCancel.setOnClickListener((view) -> exitDialog.dismiss());
        Button btConfirm = exitDialog.findViewById(R.id.bt_yes);
        btConfirm.setOnClickListener((view) -> {
            exitDialog.dismiss();
            finish();
        });
        ImageView ivEffectrumAd = exitDialog.findViewById(R.id.iv_effectrum_ad);
        ivEffectrumAd.setOnClickListener(new EffectrumAdClickListener(this));

        AdView adView = exitDialog.findViewById(R.id.adView);
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_6);
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 adRequest = builder.a();
        adView.setAdListener(new VideoSelectionAdViewListener(this, adView, adRequest, ivEffectrumAd));
        adView.a(adRequest);
    }

    public void loadBannerAd() {
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_6);
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 adRequest = builder.a();
        bannerAdView.setAdListener(new VideoSelectionAdListener(this));
        bannerAdView.a(adRequest);
    }

    /**
     * fills albumSpinner with album names
     */
    public void setupAlbumSpinner() {
        // albumNames starts empty, so spinner position i matches albums.get(i).
        for (int i = 0; i < albums.size(); ++i)
            albumNames.add(albums.get(i).name);
        // After loadAlbums this always holds, because albums includes the all-videos group.
        if (albumNames.size() > 0) {
            albumSpinner.setPrompt(albumNames.get(0));
            // set albums
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_adapter_layout, albumNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            albumSpinner.setAdapter(adapter);
            // The all-videos entry is shown first; setupVideoGrid has to run before videoAdapter
            // is used below.
            currentVideos = albums.get(0).clips;
            setupVideoGrid();

            videoAdapter.videos = currentVideos;
            videoAdapter.a.a();
            // The listener is attached last, after the adapter holds data.
            albumSpinner.setOnItemSelectedListener(new VideoSelectionSpinnerListener(this));
        }
    }

    /**
     * sets up the video grid and its adapter
     */
    public void setupVideoGrid() {
        // Three columns; each call creates a new adapter that replaces the previous one.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        videoRecyclerView.setLayoutManager(mLayoutManager);
        videoAdapter = new VideoListAdapter(this);
        videoRecyclerView.setAdapter(videoAdapter);
    }

    /**
     * Opens the trim screen with the tapped video.
     */
    public void openVideo(String path) {
        openTrimVideo(path);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears clickLocked when the activity returns so taps work again. The adapter is null if
        // setupAlbumSpinner never ran.
        if(videoAdapter != null)
            videoAdapter.clickLocked = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public enum VideoMode {
        NewVideo,
        UpdateVideo
    }
}
