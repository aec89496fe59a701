/*
 * Hosts a video preview screen: on each resume it reads a video path from the launching intent,
 * sizes the player area from a frame of that video, builds the player and a view attached to it,
 * and lets the user pick an entry from one of two effect lists shown in a recycler. A tapped entry
 * reaches applyFilter, which stores the effect in currentFilter and hands it to glView. The done
 * button passes the same currentFilter to a composer that writes outputPath on a single-thread
 * executor, while a delayed runnable on progressHandler and several listener objects report back
 * to this activity. The showingGlitch flag decides which list sizes selectedStates, and the play,
 * pause and done handlers toggle isPlaying alongside the button visibility. Player, view and
 * dialogs are fields shared across lifecycle callbacks, so views must be bound before any setup
 * runs.
 */
package com.seldazo.videoeffect.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.EffectsAdapter;
import com.seldazo.videoeffect.custom.MovieWrapperView;
import com.google.android.gms.ads.AdView;

import app.video.editor.config.AdConfig;
import app.dashboard.callbacks.MainAdListener;
import app.dashboard.callbacks.MainAdViewListener;
import app.dashboard.callbacks.MainBannerAdListener;
import app.dashboard.callbacks.MainPlayerListener;
import app.dashboard.callbacks.MainStartRunnable;
import app.dashboard.callbacks.EffectrumAdClickListener;
import app.dashboard.callbacks.NavigationActivity;
import app.dashboard.callbacks.VideoCreationListener;
import app.dashboard.callbacks.MainBandwidthMeter;
import video.filters.EffectType;
import video.filters.FilterType;

import f.d.a.b.f_2;
import f.d.a.c.a.i_2;
import f.d.a.d.c_2;

import f.g.b.a.F;
import f.g.b.a.e.g_2;
import f.g.b.a.h.h_2;
import f.g.b.a.h.j_2;
import f.g.b.a.j.k_2;
import f.g.b.a.l.l;
import f.g.b.a.l.n;
import f.g.b.b.a.d_2;

import org.parceler.Parcels;

import lombok.SneakyThrows;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class MainActivity extends NavigationActivity {
    /**
     * Both lists are filled once at construction; their sizes set how many flags selectedStates
     * holds, and the positions given to applyFilter index into them.
     */
    public List<FilterType> filterItems = FilterType.getAll();
    public List<EffectType> glitchItems = EffectType.getAll();

    @BindView(R.id.rv_effects_list)
    public RecyclerView effectsRecyclerView;
    @BindView(R.id.iv_play)
    public ImageView playBtn;
    @BindView(R.id.iv_pause)
    public ImageView pauseBtn;
    @BindView(R.id.av_banner)
    public AdView bannerAdView;
    @BindView(R.id.iv_effect)
    public ImageView effectImage;
    @BindView(R.id.iv_glitch)
    public ImageView glitchImage;
    @BindView(R.id.iv_gallery)
    public ImageView galleryImage;
    @BindView(R.id.tv_effect)
    public TextView effectName;
    @BindView(R.id.tv_glitch)
    public TextView glitchName;
    @BindView(R.id.tv_gallery)
    public TextView galleryName;
    @BindView(R.id.player_layout)
    public RelativeLayout playerLayout;

    /**
     * Created by the first loadVideo and reused on later resumes; onActivityResult replaces it
     * with a new one.
     */
    public c_2 glView;
    /**
     * Null until initPlayer builds it; pausePlayback and startPlayback return early while it is
     * null, and initPlayer only builds a player when this is null.
     */
    public F player;
    public n dataSourceFactory;
    public g_2 extractorsFactory;
    public j_2 mediaSource;
    public k_2 trackSelector;
    public Handler progressHandler = new Handler();
    /**
     * Last effect chosen through applyFilter; it stays null until an entry is tapped, and
     * onClickNext hands it to the composer as it is.
     */
    public i_2 currentFilter;
    /**
     * Starts true because initPlayer starts playback as soon as the player is built.
     */
    public boolean isPlaying=true ;
    public int selectedIndex;
    public EffectsAdapter adapter;
    /**
     * onActivityResult compares this value with the result code it receives.
     */
    static public int videoRequestCode = 101;
    public String videoPath;
    public int videoHeight;
    public int videoWidth;
    public CircleProgressView progressView;
    public Dialog progressDialog;
    public Dialog goBackDialog;
    /**
     * One flag per entry of whichever list showingGlitch selects; the adapter is given this same
     * list object.
     */
    public ArrayList<Boolean> selectedStates = new ArrayList<>();
    public String outputPath;
    public Handler uiHandler = new Handler();
    /**
     * True at startup, so setupEffectsList in onCreate sizes the flags to the glitch list.
     */
    public boolean showingGlitch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding must come before the setup calls, since they use bound views such as
        // effectsRecyclerView and bannerAdView. Video loading waits for onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setupEffectsList();
        setupProgressDialog();
        setupBannerAd();
        setupGoBackDialog();
    }


    /**
     * Lets the IOException declared by getBitmapDimensions leave this method without a throws
     * clause; onResume calls it directly.
     */
    @SneakyThrows
    public void loadVideo() {
        videoPath = Parcels.unwrap(getIntent().getParcelableExtra("create_video_path"));
        // Without a path nothing below runs, so no layout, player or view is set up.
        if (videoPath == null) return;
        // A video whose frame can't be read yields {0, 0}, and since 0 >= 0 that case takes the
        // portrait layout.
        int[] dims = getBitmapDimensions(videoPath);
        videoWidth = dims[0];
        videoHeight = dims[1];
        // Equal sides count as portrait: 1080x1920 and 1080x1080 go portrait, 1920x1080 goes
        // landscape.
        if (videoHeight >= videoWidth) {
            layoutPortrait();
        } else layoutLandscape();
        // The player must exist before glView.a(player). initPlayer does nothing when a player
        // already exists, and the view built on the first resume is kept for the later ones.
        initPlayer();
        if (glView == null) {
            glView = new c_2(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            glView.setLayoutParams(params);
            MovieWrapperView playerView = findViewById(R.id.mv_video_player);
            playerView.addView(glView);
            glView.a(player);
        }
        glView.onResume();
    }

    /**
     * Built once in onCreate and shown by onClickBack and onBackPressed; cancel only dismisses,
     * yes dismisses and then finishes the activity.
     */
    public void setupGoBackDialog() {
        goBackDialog = new Dialog(this);
        goBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        goBackDialog.setContentView(R.layout.dialog_go_back);
        Button cancelBtn = goBackDialog.findViewById(R.id.bt_cancel);
        cancelBtn.setOnClickListener(v -> goBackDialog.dismiss());
        Button yesBtn = goBackDialog.findViewById(R.id.bt_yes);
        yesBtn.setOnClickListener(v -> {
            goBackDialog.dismiss();
            finish();
        });
        ImageView effectrumAd = goBackDialog.findViewById(R.id.iv_effectrum_ad);
        effectrumAd.setOnClickListener(new EffectrumAdClickListener(this));

        AdView mAdView = goBackDialog.findViewById(R.id.adView);
        // register the test devices
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        // The built request is both loaded into the dialog's ad view and handed to its listener,
        // together with that view and the promo image.
        d_2 adRequest = requestBuilder.a();
        mAdView.setAdListener(new MainAdViewListener(this, mAdView, adRequest, effectrumAd));
        mAdView.a(adRequest);
    }

    public void setupProgressDialog() {
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_creating_video);
        // Back presses can't close this dialog; dismissProgressDialog is what hides it.
        progressDialog.setCancelable(false);
        progressView = progressDialog.findViewById(R.id.circleView);
        ImageView effectrumAd = progressDialog.findViewById(R.id.iv_effectrum_ad);
        TextView progressTitle = progressDialog.findViewById(R.id.tv_progress_title);
        AdView mAdView = progressDialog.findViewById(R.id.adView);

        progressTitle.setText(R.string.generating_video);
        effectrumAd.setOnClickListener(new EffectrumAdClickListener(this));

        // register the test devices
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 adRequest = requestBuilder.a();
        mAdView.setAdListener(new MainBannerAdListener(this, mAdView, adRequest, effectrumAd));
        mAdView.a(adRequest);

    }

    public void setupBannerAd() {
        // register the test devices
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 adRequest = requestBuilder.a();
        // Same request setup as the dialogs, but this listener receives only the activity.
        bannerAdView.setAdListener(new MainAdListener(this));
        bannerAdView.a(adRequest);

    }

    /**
     * Swaps the visible button before calling the player with false; startPlayback mirrors this
     * with true. Neither method touches isPlaying, so callers keep the flag in step.
     */
    public void pausePlayback() {
        if (player == null) return;
        pauseBtn.setVisibility(View.GONE);
        playBtn.setVisibility(View.VISIBLE);
        player.b.b(false);
    }

    public  void startPlayback() {
        if (player == null) return;
        playBtn.setVisibility(View.GONE);
        pauseBtn.setVisibility(View.VISIBLE);
        player.b.b(true);
    }


    /**
     * At onCreate showingGlitch is true, so the list gets one false flag per glitch item before
     * the adapter is built around it.
     */
    public void setupEffectsList() {
        if (selectedStates != null)
            selectedStates.clear();
        int num = (showingGlitch ? glitchItems : filterItems).size();
        for (int i = 0; i < num; i++) {
            selectedStates.add(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.i(0);
        effectsRecyclerView.setLayoutManager(layoutManager);

        Log.e("SIZE", String.valueOf(selectedStates.size()));
        adapter = new EffectsAdapter(this, this,  null, selectedStates);
        effectsRecyclerView.setAdapter(adapter);
    }

    /**
     * The click handlers call this after they set showingGlitch, so the size fits the tapped tab.
     */
    public void resetSelection() {
        selectedStates.clear();
        int num = (showingGlitch ? glitchItems : filterItems).size();
        for (int i = 0; i < num; i++) {
            selectedStates.add(false);
        }
        // Hands the adapter the same list object again, now sized for the tab that was tapped.
        adapter.selected = selectedStates;
    }

    /**
     * Runs its body only while player is null: builds the track selector and player, chooses a
     * data source for videoPath, starts playback in a repeating mode and attaches the listener, so
     * one listener is added per player.
     */
    public void initPlayer() {

        if (player == null) {
            try {
                f.g.b.a.j.a_2.a_3 trackSelectionFactory = new f.g.b.a.j.a_2.a_3(new MainBandwidthMeter(this));
                trackSelector = new f.g.b.a.j.d_2(trackSelectionFactory);
                player = MediaScanner.createPlayer(this, trackSelector);
            } catch (Exception error) {
                Log.e("videoActivity", "exo_player" + error.toString());
            }


            dataSourceFactory = new n("exoplayer_video", null);
            extractorsFactory = new f.g.b.a.e.c_2();
            Uri uri = Uri.parse(videoPath);
            // A path that names an existing local file, such as a file under the storage
            // directory, goes through the l source built with this context; anything else uses the
            // n factory made above.
            if (new File(uri.toString()).exists()) {
                mediaSource = new h_2(uri, new l(this, "ua"), new f.g.b.a.e.c_2(), null, null);
            } else {
                mediaSource = new h_2(uri, dataSourceFactory, extractorsFactory, null, null);
            }
            player.a(mediaSource, true, false);
            // Same call startPlayback makes, which matches isPlaying starting as true.
            player.b.b(true);
            // repeat mode: all
            player.b.a(2);
            addPlayerListener();
        }
    }


    public void addPlayerListener() {
        player.b.a(new MainPlayerListener(this));
    }

    /**
     * Width is the screen width minus 32dp, height is 9/16 of it with integer division. For a
     * 1080px-wide screen at density 3: 32dp is 96px, width 984, height 984*9/16 = 553.
     */
    public void layoutLandscape() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int playerWidth = outMetrics.widthPixels - (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, getResources().getDisplayMetrics()));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) playerLayout.getLayoutParams();
        params.width = playerWidth;
        params.height = playerWidth * 9 / 16;
        playerLayout.setLayoutParams(params);
        playerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Height is the screen height minus 300dp, width is 9/16 of it, whatever the video's own
     * ratio. For a 2340px-tall screen at density 3: 300dp is 900px, height 1440, width 1440*9/16 =
     * 810.
     */
    public void layoutPortrait() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int playerHeight = outMetrics.heightPixels - (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300F, getResources().getDisplayMetrics()));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) playerLayout.getLayoutParams();
        params.width = playerHeight * 9 / 16;
        params.height = playerHeight;
        playerLayout.setLayoutParams(params);
        playerLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_effects)
    public void onClickEffects() {
        showingGlitch = false;
        resetSelection();
        resetEffectColors();
        effectName.setTextColor(getResources().getColor(R.color.colorAccent));
        effectImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);

        if (effectsRecyclerView.getVisibility() == View.VISIBLE && adapter.effectType == EffectsAdapter.EffectType.Filter) {
            effectsRecyclerView.setVisibility(View.GONE);
            adapter.effectType = null;
        } else {
            effectsRecyclerView.setVisibility(View.VISIBLE);
            adapter.effectType = EffectsAdapter.EffectType.Filter;
            adapter.notifyDataSetChanged();

        }
    }

    @OnClick(R.id.ll_glitch)
    public void onClickGlitch() {
        showingGlitch = true;
        resetSelection();
        resetEffectColors();
        glitchName.setTextColor(getResources().getColor(R.color.colorAccent));
        glitchImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);

        if (effectsRecyclerView.getVisibility() == View.VISIBLE && adapter.effectType == EffectsAdapter.EffectType.Glitch) {
            effectsRecyclerView.setVisibility(View.GONE);
            adapter.effectType = null;
        } else {
            effectsRecyclerView.setVisibility(View.VISIBLE);
            adapter.effectType = EffectsAdapter.EffectType.Glitch;
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.ll_gallery)
    public void onClickGallery() {
        resetEffectColors();
        galleryName.setTextColor(getResources().getColor(R.color.colorAccent));
        galleryImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        startActivity(new Intent(MainActivity.this, VideoSelectionActivity.class));
    }

    @OnClick(R.id.iv_play)
    public void onClickVideoPlay() {
        if (!isPlaying)
            startPlayback();
        isPlaying = !isPlaying;
    }

    @OnClick(R.id.iv_pause)
    public void onClickVideoPause() {
        if (isPlaying)
            pausePlayback();
        isPlaying = !isPlaying;
    }

    @OnClick(R.id.cv_done)
    public void onClickNext() {
        resetEffectColors();
        effectsRecyclerView.setVisibility(View.GONE);
        if (videoPath == null) {
            Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
            return;
        }
        if(isPlaying)
            pausePlayback();
        isPlaying=!isPlaying;

        // glView must already exist here, which loadVideo ensures whenever videoPath is set.
        glView.onPause();
        // dismissProgressDialog and onDestroy remove this delayed runnable if it has not run yet.
        progressHandler.postDelayed(new MainStartRunnable(this), 1000);
        // The file name is fixed, so each export writes to the same path under the storage
        // directory.
        outputPath = MediaScanner.getStorageDir(this) + "a.mp4";

        // configure the composer and run it on its executor
        f.d.a.b.k_2 composer = new f.d.a.b.k_2(videoPath, outputPath);
        composer.j = f_2.PRESERVE_ASPECT_CROP;
        // Null if no entry was tapped since the screen opened.
        composer.d = currentFilter;
        composer.g = false;
        composer.n = false;
        composer.m = false;
        // The listener holds this activity so the export can report back to it.
        composer.i = new VideoCreationListener(this);
        // An executor is created only when the composer doesn't already have one.
        if (composer.o == null) {
            composer.o = Executors.newSingleThreadExecutor();
        }
        composer.o.execute(new f.d.a.b.j_2(composer));
        // The thread ends once the export is done.
        composer.o.shutdown();
    }

    @OnClick(R.id.ib_back)
    public void onClickBack() {
        goBackDialog.show();
    }

    /**
     * Drops the delayed show if it has not run yet; the dismiss itself does nothing when the
     * dialog was never created or is not showing.
     */
    public void dismissProgressDialog() {
        progressHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Resets all three tab labels and icons to white; the click handlers then highlight a single
     * tab with the accent color, and onResume calls this so no tab stays highlighted after
     * returning.
     */
    public void resetEffectColors() {
        effectName.setTextColor(getResources().getColor(R.color.colorWhite));
        glitchName.setTextColor(getResources().getColor(R.color.colorWhite));
        galleryName.setTextColor(getResources().getColor(R.color.colorWhite));
        effectImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        glitchImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        galleryImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
    }

    public void showProgressDialog() {
        // progressDialog is built in onCreate, so this must not run before then.
        progressDialog.show();
    }

    /**
     * Reads the pixel size of a frame chosen by getFrameAtTime with no time argument and returns
     * {width, height}, or {0, 0} when no frame comes back. The finally block releases the
     * retriever on every path, including that early return and a failing setDataSource.
     */
    private int[] getBitmapDimensions(String path) throws IOException {
        int width;
        int height;
        MediaMetadataRetriever mmRetriever = new MediaMetadataRetriever();
        try {
            mmRetriever.setDataSource(path);

            Bitmap img = mmRetriever.getFrameAtTime();
            if (img == null) return new int[]{0, 0};

            width = img.getWidth();
            height = img.getHeight();
        } finally {
            mmRetriever.release();
        }

        return new int[]{width, height};
    }

    public void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    /**
     * adapter.effectType chooses which list the position indexes; when it is null (list hidden)
     * the filter list is used. The position must be within that list, and glView must already
     * exist.
     */
    public void applyFilter(int position) {
        i_2 videoEffect;
        if (adapter.effectType == EffectsAdapter.EffectType.Glitch) {
            videoEffect = EffectType.createEffect(glitchItems.get(position));
        } else {
            videoEffect = FilterType.createFilter(filterItems.get(position), this);
        }
        currentFilter = videoEffect;
        glView.setGlFilter(currentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == videoRequestCode) {
            videoPath = data.getStringExtra("create_video_path");
            if (videoPath != null) {
                glView = null;
                player = null;
                initPlayer();
                glView = new c_2(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                glView.setLayoutParams(params);
                MovieWrapperView playerView = findViewById(R.id.mv_video_player);
                playerView.addView(glView);
                glView.a(player);
                glView.onResume();
                // Shows the pause button and starts the new player; isPlaying is left as it was.
                startPlayback();
            }
        }
    }

    @Override
    public void onBackPressed() {
        pausePlayback();
        isPlaying = false;
        goBackDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        isPlaying = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVideo();
        resetEffectColors();
    }

    @Override
    public void onDestroy() {
        // Both handlers drop their pending runnables before the player is released, so none runs
        // after teardown.
        progressHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
        super.onDestroy();
    }

}
