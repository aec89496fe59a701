/*
 * Lists every file in the album directory that MediaScanner reports, shows their absolute paths in
 * a two-column grid through AlbumAdapter, and loads a banner ad under the list. onCreate sets the
 * layout, binds the views, fills videoPaths, then builds the adapter over that same list and loads
 * the ad. That order matters because loadVideoFiles may hide the list, which needs bound views,
 * and the adapter is built from the filled list. The shared Handler's pending work is cleared in
 * onDestroy, and onResume resets the adapter's clickLocked flag.
 */
package com.seldazo.videoeffect.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.AlbumAdapter;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.AlbumAdListener;
import app.dashboard.callbacks.NavigationActivity;
import app.video.editor.config.AdConfig;
import f.g.b.b.a.d_2;

import java.io.File;
import java.util.ArrayList;

/**
 * This class shows the list of all videos created in our app.
 * It will load all the paths from the directory and will show all of them.
 */

public class AlbumActivity extends NavigationActivity {

    /**
     * Filled only by loadVideoFiles in onCreate, before setupRecyclerView passes this list to
     * AlbumAdapter.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    public AlbumAdapter albumAdapter;
    /**
     * Created in the constructor; every callback and message still queued on it is removed in
     * onDestroy.
     */
    public Handler handler;
    @BindView(R.id.rv_videos_list)
    public RecyclerView videoListRecyclerView;
    @BindView(R.id.tv_no_data_error)
    public TextView errorTextView;

    public AlbumActivity() {
        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_videos_list);
        // Must run before loadVideoFiles, which reads errorTextView and videoListRecyclerView.
        ButterKnife.bind(this);

        loadVideoFiles();
        setupRecyclerView();
        loadBannerAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes all of this handler's pending callbacks and messages at once.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (albumAdapter != null) {
            // Sets clickLocked to false on every resume; the guard skips this while no adapter
            // exists.
            albumAdapter.clickLocked = false;
        }
    }

    /**
     * It will load the app banner and attach its listener
     */
    public void loadBannerAd() {
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 adRequest = requestBuilder.a();
        bannerAdView.setAdListener(new AlbumAdListener(this));
        bannerAdView.a(adRequest);
    }

    /**
     * This will load all the video files saved in our directory to show them in the gallery,
     * or show the error text when there are none
     */
    public void loadVideoFiles() {
        File videoRootDirectory = new File(MediaScanner.getAlbumDir(this));
        // Every entry is added, files and subdirectories alike, in the order the listing returns,
        // with no filter by type.
        for (File videoPath : videoRootDirectory.listFiles()) {
            videoPaths.add(videoPath.getAbsolutePath());
        }
        // With nothing found, the error text shows and the list is removed from layout; the
        // adapter is still built over the empty list afterwards.
        if (videoPaths.size() == 0) {
            errorTextView.setVisibility(View.VISIBLE);
            videoListRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setupRecyclerView() {
        // Two columns, so for example 5 videos fill 3 rows.
        videoListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        albumAdapter = new AlbumAdapter(this, this.videoPaths);
        videoListRecyclerView.setAdapter(this.albumAdapter);
    }

    @OnClick({R.id.ib_back})
    public void onClickBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of calling the superclass.
        finish();
    }
}
