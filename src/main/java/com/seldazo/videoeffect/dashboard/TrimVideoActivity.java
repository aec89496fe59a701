/*
 * Lets the user pick a sub-range of a video and cuts it out with FFmpeg. On create it binds views,
 * loads a banner ad, copies the incoming video to selectedPath, builds the player from
 * createVideoPath, gives the copy to the timeline, and wires the range bar and seek bar to
 * listener objects. Times are kept in milliseconds in startTime, endTime, duration and
 * selectionLength, and the seek bar, the range thumbs and the selection text are all derived from
 * them. The static helpers read and change that state when given the activity as an argument. The
 * done button builds an argument list from the range and runs it, and finishWithResult hands
 * trimmedPath back to the caller.
 */
package com.seldazo.videoeffect.dashboard;

import Jni.FFmpegCmd;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.custom.ProgressBarView;
import com.seldazo.videoeffect.custom.RangeSeekBarView;
import com.seldazo.videoeffect.custom.TimeLineView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import app.dashboard.callbacks.EffectrumAdClickListener;
import app.dashboard.callbacks.NavigationActivity;
import app.dashboard.callbacks.TrimAdViewListener;
import app.dashboard.callbacks.TrimLoadRunnable;
import app.dashboard.callbacks.TrimProgressListener;
import app.dashboard.callbacks.TrimAdViewHandler;
import app.dashboard.callbacks.TrimAdListener;
import app.dashboard.callbacks.TrimBandwidthMeter;
import app.dashboard.callbacks.TrimPlayerEventListener;
import app.dashboard.callbacks.TrimProgressRunnable;
import app.dashboard.callbacks.TrimRangeSeekListener;
import app.dashboard.callbacks.TrimSeekBarListener;
import app.listener.RangeSeekObserver;
import app.listener.PlayerCallback;
import app.video.editor.config.AdConfig;
import f.g.b.a.F;
import f.g.b.a.e.c_2;
import f.g.b.a.e.g_2;
import f.g.b.a.h.h_2;
import f.g.b.a.h.j_2;
import f.g.b.a.j.k_2;
import f.g.b.a.l.l;
import f.g.b.a.l.n;

import org.parceler.Parcels;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;

public class TrimVideoActivity extends NavigationActivity implements RangeSeekObserver, PlayerCallback {

    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    /**
     * Video length in milliseconds; it stays 0 until setDuration is called, and seekToPosition
     * does nothing while it is 0.
     */
    public int duration = 0;
    /**
     * Milliseconds between endTime and startTime, recomputed by syncSeekBar and initRange.
     */
    public int selectionLength = 0;
    /**
     * Range start in milliseconds; together with endTime it bounds seeking, looping and the trim
     * arguments.
     */
    public int startTime = 0;
    public int endTime = 0;
    /**
     * Largest initial selection in milliseconds, set by setMaxWindow; initPlayer sets it to 90000.
     */
    public float rangeWindow;
    /**
     * Whether playback should continue; the click handlers flip it and onSeekStopped passes it to
     * the player.
     */
    public boolean isPlaying = true;
    /**
     * Size in bytes of the copied video, read once by setVideoUri.
     */
    public long fileSize;
    /**
     * Only read and written through isRangeInitialized and setRangeInitialized.
     */
    public boolean rangeInitialized = false;

    @BindView(R.id.iv_play)
    public ImageView playBtn;
    @BindView(R.id.iv_pause)
    public ImageView pauseBtn;
    @BindView(R.id.sb_video_bar)
    public SeekBar handlerTop;
    @BindView(R.id.pb_time_video_bar)
    public ProgressBarView progressBarView;
    @BindView(R.id.time_line_view)
    public TimeLineView timeLineView;
    @BindView(R.id.time_line_bar)
    public RangeSeekBarView rangeSeekBarView;
    @BindView(R.id.tv_selection_time)
    public TextView selectionTextView;
    @BindView(R.id.pv_video_player)
    public PlayerView playerView;

    public Handler handler = new Handler();
    /**
     * Carries the delayed trimLoadRunnable, which runFfmpeg posts and dismissProgressDialog
     * removes.
     */
    public Handler progressHandler = new Handler();
    public final TrimLoadRunnable trimLoadRunnable = new TrimLoadRunnable(this);

    public String selectedPath;
    public Uri videoUri;

    public F player;

    public g_2 extractorsFactory;
    public n dataSourceFactory;
    public j_2 mediaSource;
    public k_2 trackSelector;
    /**
     * Output path of the trim, set by trimVideo and returned by finishWithResult.
     */
    public String trimmedPath;

    public Dialog progressDialog;
    public CircleProgressView progressView;
    public Dialog goBackDialog;
    /**
     * Arguments of the last trim, kept so that onPause can clear them.
     */
    public ArrayList<String> ffmpegArgs;

    /**
     * Builds an ad request by adding each of the six AdConfig entries through builder.a.a, then
     * gives it to the banner with a TrimAdListener; bannerAdView must already be bound, so this
     * runs after ButterKnife.bind.
     */
    public void loadBannerAd() {
        f.g.b.b.a.d_2.a_2 builder = new f.g.b.b.a.d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_6);
        f.g.b.b.a.d_2 adRequest = builder.a();

        bannerAdView.setAdListener(new TrimAdListener(this));
        bannerAdView.a(adRequest);
    }

    /**
     * Builds the confirmation dialog that onClickBack and onBackPressed show; only its yes button
     * finishes the activity, while cancel just closes the dialog.
     */
    public void setupGoBackDialog() {
        goBackDialog = new Dialog(TrimVideoActivity.this);
        goBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        goBackDialog.setContentView(R.layout.dialog_go_back);
        Button cancelButton = goBackDialog.findViewById(R.id.bt_cancel);
        cancelButton.setOnClickListener(v -> goBackDialog.dismiss());
        Button yesButton = goBackDialog.findViewById(R.id.bt_yes);
        yesButton.setOnClickListener(v -> {
            goBackDialog.dismiss();
            finish();
        });

        ImageView effectrumAd = goBackDialog.findViewById(R.id.iv_effectrum_ad);
        effectrumAd.setOnClickListener(new EffectrumAdClickListener(this));

        // The dialog carries its own ad view, loaded with a request built the same way as the
        // banner's.
        AdView adView = goBackDialog.findViewById(R.id.adView);
        f.g.b.b.a.d_2.a_2 builder = new f.g.b.b.a.d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_6);
        f.g.b.b.a.d_2 adRequest = builder.a();

        adView.setAdListener(new TrimAdViewHandler(this, adView, adRequest, effectrumAd));

        adView.a(adRequest);

    }

    /**
     * Builds the dialog that shows trim progress; setCancelable(false) keeps the back key from
     * closing it, so it closes through dismissProgressDialog. progressView is kept in a field
     * because onPause resets it, so this must run before the first pause.
     */
    public void setupCreatingDialog() {
        progressDialog = new Dialog(TrimVideoActivity.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_creating_video);
        progressDialog.setCancelable(false);
        progressView = progressDialog.findViewById(R.id.circleView);
        ImageView effectrumAd = progressDialog.findViewById(R.id.iv_effectrum_ad);
        TextView progressTitle = progressDialog.findViewById(R.id.tv_progress_title);
        AdView adView = progressDialog.findViewById(R.id.adView);
        progressTitle.setText(R.string.treming_video);

        effectrumAd.setOnClickListener(new EffectrumAdClickListener(this));

        f.g.b.b.a.d_2.a_2 builder = new f.g.b.b.a.d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_6);
        f.g.b.b.a.d_2 adRequest = builder.a();

        adView.setAdListener(new TrimAdViewListener(this, adView, adRequest, effectrumAd));

        adView.a(adRequest);

    }

    /**
     * Pauses only when isPlaying is true, but flips the flag in every case.
     */
    @OnClick(R.id.iv_pause)
    public void onClickVideoPause() {
        if (isPlaying) {
            pausePlayback();
        }
        isPlaying = !isPlaying;
    }

    /**
     * Hides the pause icon, shows the play icon and passes false to player.b.b; a null player
     * leaves both icons unchanged.
     */
    public void pausePlayback() {
        if (player == null) {
            return;
        }
        pauseBtn.setVisibility(View.GONE);
        playBtn.setVisibility(View.VISIBLE);
        player.b.b(false);
    }

    /**
     * Mirror of pausePlayback: it shows the pause icon and passes true.
     */
    public void startPlayback() {
        if (player == null) {
            return;
        }
        playBtn.setVisibility(View.GONE);
        pauseBtn.setVisibility(View.VISIBLE);
        player.b.b(true);
    }

    @OnClick(R.id.iv_play)
    public void onClickVideoPlay() {
        if (!isPlaying) {
            startPlayback();
        }
        isPlaying = !isPlaying;
    }

    /**
     * The check uses whole seconds from integer division, so 2999 ms gives 2 and is rejected; the
     * selection must be at least 3000 ms. Playback is paused before trimVideo starts.
     */
    @OnClick(R.id.cv_done)
    public void onClickNext() {
        int secondsPassed = (endTime - startTime) / 1000;
        Log.e("TIME", String.valueOf(secondsPassed));
        if (secondsPassed <= 2) {
            Toast.makeText(this, "Please select video duration longer than 2 seconds", Toast.LENGTH_SHORT).show();
        } else {
            pausePlayback();
            isPlaying = false;
            trimVideo();
        }
    }

    /**
     * Shows the confirmation dialog instead of leaving; goBackDialog must already exist, which
     * onCreate ensures.
     */
    @OnClick(R.id.ib_back)
    public void onClickBack() {
        pausePlayback();
        isPlaying = false;
        goBackDialog.show();
    }

    /**
     * Same as onClickBack: the back key never finishes directly, only the dialog's yes button
     * does.
     */
    @Override
    public void onBackPressed() {
        pausePlayback();
        isPlaying = false;
        goBackDialog.show();
    }

    /**
     * Builds the player once, and later calls do nothing while player is set. An exception while
     * creating the player is only logged, and the rest of setup still runs. It reads
     * createVideoPath, so loadIntentVideo must set that first.
     */
    public void initPlayer() {
        if (player == null) {

            try {
                TrimBandwidthMeter bandwidthMeter = new TrimBandwidthMeter(this);
                trackSelector = new f.g.b.a.j.d_2(new f.g.b.a.j.a_2.a_3(bandwidthMeter));
                player = MediaScanner.createPlayer(this, trackSelector);
            } catch (Exception e) {
                Log.e("TrimVideoActivity", "exp_player" + e.toString());
            }

            dataSourceFactory = new n("exoplayer_video", null);
            extractorsFactory = new c_2();

            Uri video = Uri.parse(createVideoPath);
            File f = new File(video.toString());
            // A path naming an existing file gets a source built on l; any other path uses the
            // dataSourceFactory and extractorsFactory fields.
            if (f.exists()) {
                mediaSource = new h_2(video, new l(this, "ua"), new c_2(), null, null);
            } else {
                mediaSource = new h_2(video, dataSourceFactory, extractorsFactory, null, null);
            }

            playerView.setPlayer(player);
            player.a(mediaSource, true, false);
            player.b.b(true);

            // repeat mode: all
            player.b.a(2);

            addPlayerListener();

            // 90 seconds becomes a rangeWindow of 90000 ms, the bound that initRange uses.
            setMaxWindow(90f);
        }
    }

    public void addPlayerListener() {
        player.b.a(new TrimPlayerEventListener(this));
    }

    /**
     * Shows the selection in whole seconds: 30000 ms gives "00:30 Sec" and 3725000 ms gives
     * "1:02:05 Sec". Hours appear only when they are nonzero.
     */
    public final void updateSelectionText() {
        int selectionSeconds = (endTime - startTime) / 1000;
        int secondsInt = selectionSeconds % 60;
        int minutesInt = (selectionSeconds / 60) % 60;
        int hoursInt = selectionSeconds / 3600;

        Formatter mFormatter = new Formatter();

        String timeText = hoursInt > 0 ? mFormatter.format("%d:%02d:%02d", hoursInt, minutesInt, secondsInt).toString() : mFormatter.format("%02d:%02d", minutesInt, secondsInt).toString();
        selectionTextView.setText(String.format("%s %s", timeText, "Sec"));
    }

    public void onPlayerCallback(final PlayerCallback callback) {
    }

    public void onTrimCallback(final RangeSeekObserver callback) {
    }

    /**
     * value is a percentage of duration, so 25 on a 120000 ms video gives 30000 ms. Index 0 moves
     * the start and also seeks the player to it; index 1 only moves the end. Any other index
     * leaves both times as they are but still recomputes the length and the text.
     */
    public static void syncSeekBar(TrimVideoActivity activity, int index, float value) {
        switch (index) {

            case 0: {
                activity.startTime = (int) (activity.duration * value / 100);
                activity.player.a((long) activity.startTime);
            } break;
            case 1: {
                activity.endTime = (int) (activity.duration * value / 100);
            } break;
        }

        activity.selectionLength = activity.endTime - activity.startTime;

        activity.seekToPosition(activity.startTime);
        activity.updateSelectionText();
    }

    /**
     * Converts milliseconds to thousandths of duration: 30000 of 120000 gives progress 250. The
     * long cast keeps 1000 * position from overflowing int for positions above about 2147 seconds.
     */
    public final void seekToPosition(final int position) {
        if (duration > 0) {
            int percentage = (int) (1000 * ((long) position) / duration);

            handlerTop.setProgress(percentage);
        }
    }

    // Keeps a user-moved seek bar inside the selected range.
    public static void onSeekProgressChanged(TrimVideoActivity activity, int progress, boolean fromUser) {
        // The long cast keeps duration * progress from overflowing int; at 120000 ms, progress 250
        // maps back to 30000 ms. Only moves made by the user are clamped to startTime..endTime.
        int position = (int) ((long) activity.duration * progress / 1000L);
        if (fromUser) {
            int start = activity.startTime;
            if (position < start) {
                activity.seekToPosition(start);
            } else {
                int end = activity.endTime;
                if (position > end) {
                    activity.seekToPosition(end);
                }
            }
        }
    }

    // Loops playback back to the range start once the range end is reached.
    public static void updatePlaybackPosition(TrimVideoActivity activity, int position) {
        F player = activity.player;
        if (player != null) {
            if (position >= activity.endTime) {
                player.a((long) activity.startTime);
            } else if (activity.handlerTop != null) {
                activity.seekToPosition(position);
            }
        }
    }

    /**
     * Converts the released bar's progress back to milliseconds and seeks the player there; it
     * needs a non-null player.
     */
    public static void onSeekStopped(TrimVideoActivity activity, SeekBar bar) {
        // Playback goes on from the new position if it was playing before the drag.
        activity.player.b.b(activity.isPlaying);
        int position = (int) ((long) bar.getProgress() * activity.duration / 1000L);
        activity.player.a((long) position);
    }

    public static void pausePlayer(TrimVideoActivity activity) {
        activity.player.b.b(false);
    }

    /**
     * Stores and returns the given length; initRange and seekToPosition both work from it.
     */
    public static int setDuration(TrimVideoActivity activity, int duration) {
        activity.duration = duration;
        return duration;
    }

    public static boolean isRangeInitialized(TrimVideoActivity activity) {
        return activity.rangeInitialized;
    }

    public static boolean setRangeInitialized(TrimVideoActivity activity, boolean initialized) {
        activity.rangeInitialized = initialized;
        return initialized;
    }

    public static void refreshSelectionText(TrimVideoActivity activity) {
        activity.updateSelectionText();
    }

    public void runFfmpeg(final String complexCommand) {
        // The loading runnable runs one second after the command is started, unless
        // dismissProgressDialog has removed it by then.
        progressHandler.postDelayed(trimLoadRunnable, 1000);

        // trimVideo passes ArrayList.toString(), for example "[-y, -i, in.mp4, -t, 30]". Removing
        // the commas and brackets and splitting on spaces turns it back into separate arguments
        // after a leading "ffmpeg".
        final String query = complexCommand.replace(",", "").replace("[", "").replace("]", "");

        // The second argument is selectionLength in milliseconds multiplied by 1000 as a long, so
        // a 30000 ms selection passes 30000000.
        FFmpegCmd.exec(("ffmpeg " + query).split(" "), selectionLength * 1000L,
                new a.a_2(new TrimProgressListener(this)));
    }

    /**
     * Centres a window of rangeWindow milliseconds in the video. With 120000 ms and a 90000 ms
     * window, the midpoint 60000 gives 15000 to 105000, and the thumbs land at 12 and 87 percent
     * after integer division. A video shorter than the window is selected whole and its thumbs are
     * left as they are. Needs duration set and a non-null player.
     */
    public static void initRange(TrimVideoActivity activity) {
        if (activity.duration >= activity.rangeWindow) {
            int midpoint = activity.duration / 2;
            float halfSelectionLength = activity.rangeWindow / 2f;

            activity.startTime = (int) (midpoint - halfSelectionLength);
            activity.endTime = (int) (midpoint + halfSelectionLength);

            activity.rangeSeekBarView.setThumbValue(0, activity.startTime * 100 / activity.duration);
            activity.rangeSeekBarView.setThumbValue(1, activity.endTime * 100 / activity.duration);

        } else {
            activity.startTime = 0; activity.endTime = activity.duration;
        }

        activity.seekToPosition(activity.startTime);
        activity.player.a((long) activity.startTime);
        activity.selectionLength = activity.endTime - activity.startTime;
        activity.rangeSeekBarView.fixMaxSpan();
    }

    public void setupRangeBar() {
        rangeSeekBarView.setMinimumWidth(3);
        // Range changes go both to TrimRangeSeekListener and to progressBarView; the seek bar gets
        // its own listener.
        rangeSeekBarView.addOnRangeSeekListener(new TrimRangeSeekListener(this));
        rangeSeekBarView.addOnRangeSeekListener(progressBarView);
        handlerTop.setOnSeekBarChangeListener(new TrimSeekBarListener(this));

        onTrimCallback(this);
        onPlayerCallback(this);
    }

    /**
     * The player is built from createVideoPath, while the timeline and trimVideo use the copy at
     * selectedPath. A failed copy is only printed and setup continues. Nothing is set up when the
     * extra is absent.
     */
    public void loadIntentVideo() {
        // The extra is read as a parcelable and unwrapped by Parcels before being used as a path.
        createVideoPath = Parcels.unwrap(getIntent().getParcelableExtra("create_video_path"));

        if (createVideoPath != null) {
            selectedPath = MediaScanner.getStorageDir(this) + "selectedVideo.mp4";
            try {
                MediaScanner.copyFile(createVideoPath, selectedPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            initPlayer();
            setVideoUri(Uri.parse(selectedPath));
            setupRangeBar();
        }
    }

    public void setVideoUri(final Uri videoUri) {
        this.videoUri = videoUri;

        // The size is read only while it is still 0, so a second call keeps the first size.
        if (fileSize == 0) {
            this.fileSize = new File(this.videoUri.getPath()).length();
        }

        timeLineView.setVideo(videoUri);
    }

    /**
     * Takes seconds and stores milliseconds, so 90 gives 90000.
     */
    public void setMaxWindow(final float maxWindow) {
        rangeWindow = (int) (maxWindow * 1000);
    }

    /**
     * With startTime 15000 and endTime 45000 it passes -t 30 and -ss 15, both truncated to whole
     * seconds. -y lets FFmpeg overwrite an earlier trimmedVideo.mp4 without asking.
     */
    public void trimVideo() {
        trimmedPath = MediaScanner.getStorageDir(this) + "trimmedVideo.mp4";

        ffmpegArgs = new ArrayList<>();

        ffmpegArgs.add("-y");
        ffmpegArgs.add("-i");
        ffmpegArgs.add(selectedPath);

        ffmpegArgs.add("-t");
        ffmpegArgs.add(((endTime - startTime) / 1000) + "");

        ffmpegArgs.add("-ss");
        ffmpegArgs.add((startTime / 1000) + "");

        ffmpegArgs.add("-preset");
        ffmpegArgs.add("ultrafast");
        ffmpegArgs.add(trimmedPath);
        runFfmpeg(ffmpegArgs.toString());
    }

    /**
     * Leaves the dialog alone when it is null or already hidden.
     */
    public void dismissProgressDialog() {
        progressHandler.removeCallbacks(trimLoadRunnable);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns trimmedPath under the same key the incoming video used, with
     * MainActivity.videoRequestCode as the result code.
     */
    public void finishWithResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("create_video_path", trimmedPath);
        setResult(MainActivity.videoRequestCode, resultIntent);
        finish();
    }

    /**
     * Posts TrimProgressRunnable after 50 ms on a newly created Handler rather than on handler or
     * progressHandler.
     */
    public void scheduleProgressUpdate() {
        new Handler().postDelayed(new TrimProgressRunnable(this), 50);
    }

    /**
     * Needs setupCreatingDialog to have run first.
     */
    public void showProgressDialog() {
        progressDialog.show();
    }

    /**
     * ButterKnife.bind comes first because loadBannerAd and loadIntentVideo use bound views. The
     * two dialogs are built last, within onCreate, so they exist before any click needs them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim_video);
        ButterKnife.bind(this);

        loadBannerAd();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadIntentVideo();
        setupCreatingDialog();
        setupGoBackDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending progress and ad callbacks from running after the activity is destroyed.
        progressHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
    }

    /**
     * Besides pausing, it resets the progress ring and clears the last argument list.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        isPlaying = false;
        progressView.setValue(0);
        if (ffmpegArgs != null) {
            ffmpegArgs.clear();
        }
    }
}
