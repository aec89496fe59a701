/*
 * Shows a finished effect video, lets the user keep it in the album and share it, and places ads
 * around it. onCreate binds the views, reads the intent extras (which builds the player when a
 * path is given), requests the banner ad and builds both dialogs up front, so later handlers only
 * show them. The saved flag, savedPath and videoPath are shared state. saveVideo copies the file
 * to a new album path, deletes the source, points videoPath at the copy and sets saved. The share
 * handlers save first when needed, then read whichever path fits the album or non-album case, and
 * the static mode decides whether leaving asks for confirmation.
 */
package com.seldazo.videoeffect.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import app.video.editor.config.AdConfig;
import app.dashboard.callbacks.DeleteVideoClickListener;
import app.dashboard.callbacks.EffectrumAdClickListener;
import app.dashboard.callbacks.NavigationActivity;
import app.dashboard.callbacks.SaveVideoAdListener;
import app.dashboard.callbacks.SaveVideoBannerAdListener;
import app.dashboard.callbacks.SaveVideoFallbackAdListener;
import app.dashboard.callbacks.SaveVideoNextClickListener;
import app.dashboard.callbacks.SaveVideoPlayerListener;
import app.dashboard.callbacks.SaveVideoBandwidthMeter;

import f.g.b.a.F;
import f.g.b.a.e.c_2;
import f.g.b.a.e.g_2;
import f.g.b.a.h.h_2;
import f.g.b.a.h.j_2;
import f.g.b.a.j.k_2;
import f.g.b.a.l.l;
import f.g.b.a.l.n;
import f.g.b.b.a.d_2;

import org.parceler.Parcels;

import java.io.File;
import java.io.IOException;

public class SaveVideoActivity extends NavigationActivity {

    /**
     * Static, so its value is shared by every instance of this screen; the shown code only reads
     * it. SAVE sends back presses through the go-back dialog, while PREVIEW just closes.
     */
    public static Mode mode = Mode.SAVE;

    /**
     * Set only after the copy into the album succeeds; once true, home goes straight to the home
     * screen and the share paths skip saving again.
     */
    public boolean saved = false;
    /**
     * Adapter position from the intent, default 0; 0 is treated as no effect chosen and blocks
     * saving.
     */
    public int effectPosition;
    public String savedPath;
    /**
     * Path of the video on show; after a successful save it is replaced by savedPath, because the
     * original file is deleted.
     */
    public String videoPath;
    /**
     * Filled once by setVideoUri from the file length; a nonzero value is never overwritten.
     */
    public long fileSize;
    public boolean fromCamera;
    /**
     * When true, the save button and its spacer are hidden and shares use videoPath directly
     * instead of saving.
     */
    public boolean fromAlbum;
    /**
     * Only cleared in onDestroy in the shown code, which drops any callbacks still pending when
     * the screen goes away.
     */
    public Handler adHandler = new Handler();
    public Uri videoUri;

    @BindView(R.id.pv_video_player) public PlayerView playerView;
    @BindView(R.id.av_banner) public AdView bannerAdView;
    @BindView(R.id.iv_play) public ImageView playBtn;
    @BindView(R.id.iv_pause) public ImageView pauseBtn;
    @BindView(R.id.iv_save) public ImageView saveButton;
    @BindView(R.id.sp_save_space) public Space saveButtonSpace;
    /**
     * Starts true to match the start state set in initPlayer; the play and pause taps flip it.
     */
    public boolean playing = true;
    public k_2 trackSelector;
    public F player;
    public n dataSourceFactory;
    public g_2 extractorsFactory;
    public j_2 mediaSource;

    public Dialog saveDialog;
    public Dialog goBackDialog;

    @OnClick({R.id.ib_back})
    public void onClickBack() {
        // In SAVE mode handleExit may ask before leaving; otherwise the screen closes at once.
        if (mode == Mode.SAVE) {
            handleExit();
        } else {
            finish();
        }
    }

    @OnClick({R.id.ib_home})
    public void onClickHome() {
        // Playback is stopped before either leaving or showing a dialog, and the flag is cleared
        // so the next play tap resumes.
        pausePlayback();
        playing = false;
        if (saved) {
            goToHome();
        } else {
            // A visible save button means the video is not from the album, so leaving unsaved
            // leads to either the effect warning or the save dialog.
            if (saveButton.getVisibility() == View.VISIBLE) {
                if (effectPosition == 0) {
                    Toast.makeText(SaveVideoActivity.this, "Please select any effect", Toast.LENGTH_SHORT).show();
                } else {
                    saveDialog.show();
                }
            } else {
                goToHome();
            }
        }
    }

    @OnClick({R.id.iv_more})
    public void onClickMore() {
        // Saves first so that savedPath exists; if saving fails or no effect was chosen, savedPath
        // stays null and shareVideo returns without sharing.
        if ((!saved) && (saveButton.getVisibility() == View.VISIBLE)) {
            saveVideo();
        }
        // Album videos are shared from where they already are.
        shareVideo(fromAlbum ? videoPath : savedPath);
    }

    @OnClick({R.id.iv_instagram})
    public void onClickInstagram() {
        PackageManager pm = this.getPackageManager();
        // A launch intent exists only when the package is installed, so it serves as the installed
        // check before sharing to that app.
        Intent launchIntent = pm.getLaunchIntentForPackage("com.instagram.android");
        if (launchIntent != null) {
            shareToApp("com.instagram.android");
        } else {
            Toast.makeText(SaveVideoActivity.this, "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_facebook})
    public void onClickFacebook() {
        PackageManager pm = this.getPackageManager();
        // Same installed check as onClickInstagram, for a different package.
        Intent fbIntent = pm.getLaunchIntentForPackage("com.facebook.katana");
        if (fbIntent != null) {
            shareToApp("com.facebook.katana");
        } else {
            Toast.makeText(SaveVideoActivity.this, "Facebook is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_whatsapp})
    public void onClickWhatsapp() {
        PackageManager pm = this.getPackageManager();
        // Same installed check as onClickInstagram, for a different package.
        Intent waIntent = pm.getLaunchIntentForPackage("com.whatsapp");
        if (waIntent != null) {
            shareToApp("com.whatsapp");
        } else {
            Toast.makeText(SaveVideoActivity.this, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_play})
    public void onClickVideoPlay() {
        // Starts only from the paused state; a tap while already playing changes just the flag.
        if (!playing) {
            startPlayback();
        }
        // The flag flips on every tap. onPause and home clear it when they pause.
        playing = !playing;
    }

    @OnClick({R.id.iv_pause})
    public void onClickVideoPause() {
        // Mirror of onClickVideoPlay: pauses only when the flag says playing, then flips it.
        if (playing) {
            pausePlayback();
        }
        playing = !playing;
    }

    @OnClick({R.id.iv_save})
    public void onClickSaveVideo() {
        saveVideo();
    }

    /**
     * Built once in onCreate and only shown later by handleExit. The feature must be requested
     * before setContentView.
     */
    public void setupGoBackDialog() {
        goBackDialog = new Dialog(this);
        goBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        goBackDialog.setContentView(R.layout.dialog_go_back);

        final Button cancel = goBackDialog.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(v -> goBackDialog.dismiss());

        final Button yes = goBackDialog.findViewById(R.id.bt_yes);
        // Confirming sends camera users back to the camera screen before closing this one; other
        // sources just close.
        yes.setOnClickListener(v -> {
            goBackDialog.dismiss();

            if (fromCamera) {
                startActivity(new Intent(SaveVideoActivity.this, CameraActivity.class));
            }
            finish();
        });

        final ImageView effectrum = goBackDialog.findViewById(R.id.iv_effectrum_ad);
        effectrum.setOnClickListener(new EffectrumAdClickListener(this));

        final AdView adView = goBackDialog.findViewById(R.id.adView);

        // Uses the same six test-device entries as the requests in setupSaveDialog and
        // loadBannerAd; keep the three lists in step.
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_6);
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        final d_2 adRequest = builder.a();

        // The listener gets the ad view, the request and the in-house image view before the
        // request is sent.
        adView.setAdListener(new SaveVideoBannerAdListener(this, adView, adRequest, effectrum));
        adView.a(adRequest);
    }

    /**
     * Built once in onCreate and shown by onClickHome when an unsaved video with an effect chosen
     * is left; cancel and save are handled by listeners that receive this activity.
     */
    public void setupSaveDialog() {
        saveDialog = new Dialog(this);
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(R.layout.dialog_without_save);

        final Button cancel = saveDialog.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(new DeleteVideoClickListener(SaveVideoActivity.this));

        final Button save = saveDialog.findViewById(R.id.bt_save);
        save.setOnClickListener(new SaveVideoNextClickListener(this));

        final ImageView effectrum = saveDialog.findViewById(R.id.iv_effectrum);
        effectrum.setOnClickListener(new EffectrumAdClickListener(this));

        AdView adView = saveDialog.findViewById(R.id.adView);

        // Same six test-device entries as the other two ad requests.
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_6);
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        final d_2 adRequest = builder.a();

        adView.setAdListener(new SaveVideoAdListener(this, adView, adRequest, effectrum));
        adView.a(adRequest);
    }

    /**
     * Requests the screen's own banner; unlike the dialog banners, its listener receives only the
     * activity.
     */
    public void loadBannerAd() {
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a(AdConfig.TEST_DEVICE_6);
        builder.a.a(AdConfig.TEST_DEVICE_1);
        builder.a.a(AdConfig.TEST_DEVICE_2);
        builder.a.a(AdConfig.TEST_DEVICE_5);
        builder.a.a(AdConfig.TEST_DEVICE_3);
        builder.a.a(AdConfig.TEST_DEVICE_4);
        final d_2 adRequest = builder.a();

        bannerAdView.setAdListener(new SaveVideoFallbackAdListener(this));
        bannerAdView.a(adRequest);
    }

    /**
     * Returns quietly when no player exists, as when the intent had no path. Otherwise it swaps
     * the buttons so only play shows, then passes false to the same call that startPlayback passes
     * true to.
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
     * Same guard as pausePlayback; here only the pause button stays visible.
     */
    public void startPlayback() {
        if (player == null) {
            return;
        }
        playBtn.setVisibility(View.GONE);
        pauseBtn.setVisibility(View.VISIBLE);
        player.b.b(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        // Binding must come before readIntentExtras, which uses playerView and the save button.
        ButterKnife.bind(this);
        // Reading the extras builds the player, so the video is set up before the ads and dialogs.
        readIntentExtras();
        loadBannerAd();
        // Both dialogs are built here so the click handlers only need to show them.
        setupSaveDialog();
        setupGoBackDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending callbacks so none run against the destroyed screen; the player is released
        // only if it was built.
        adHandler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
    }

    /**
     * Stops playback while the screen is in the background and clears the playing flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        playing = false;
    }

    public void initPlayer() {
        // Guards against building a second player.
        if (player != null) return;
        // A failure while building the player is logged and not rethrown.
        try {
            SaveVideoBandwidthMeter bandwidthMeter = new SaveVideoBandwidthMeter(this);

            f.g.b.a.j.a_2.a_3 trackSelectionFactory = new f.g.b.a.j.a_2.a_3(bandwidthMeter);

            trackSelector = new f.g.b.a.j.d_2(trackSelectionFactory);
            player = MediaScanner.createPlayer(this, trackSelector);


        } catch (Exception e) {
            Log.e("videoActivity",
                    "exo_player" + e.toString());
        }
        dataSourceFactory = new n("exoplayer_video", null);
        extractorsFactory = new c_2();

        Uri uri  = Uri.parse(videoPath);
        File file=new File(uri.toString());
        // local files use a context-based data source, anything else the named one
        if (file.exists())
        {
            mediaSource=new h_2(uri,new l(this, "ua"),new c_2(),null,null);
        }
        else
        {
            mediaSource = new h_2(uri, dataSourceFactory, extractorsFactory, null, null);

        }
        playerView.setPlayer(player);
        player.a(mediaSource, true, false);
        player.b.b(true);
        player.b.a(2);
        // The listener is added last, after the source and start state are set.
        addPlayerListener();
    }

    /**
     * Registers a listener that receives this activity; in the shown code it is called once, from
     * initPlayer.
     */
    public void addPlayerListener() {
        player.b.a(new SaveVideoPlayerListener(this));
    }

    /**
     * PREVIEW closes at once. SAVE passes false to the player call used by pausePlayback, but
     * without swapping the buttons or clearing playing, and then shows the go-back dialog.
     */
    public void handleExit() {
        if (mode == Mode.PREVIEW) {
            finish();
            return;
        }

        if (player != null) {
            player.b.b(false);
        }
        goBackDialog.show();
    }

    public void readIntentExtras() {
        // The path arrives as a Parceler-wrapped extra; missing booleans default to false and the
        // position defaults to 0.
        videoPath = Parcels.unwrap(getIntent().getParcelableExtra("create_video_path"));
        effectPosition = getIntent().getIntExtra("adapter_position", 0);
        fromCamera = getIntent().getBooleanExtra("camera_recoder_screen", false);
        fromAlbum = getIntent().getBooleanExtra("album_video_path", false);

        // Without a path, no player or URI is set up, so fileSize stays 0 and the playback helpers
        // return early.
        if (videoPath != null) {
            initPlayer();
            setVideoUri(Uri.parse(videoPath));
        }

        if (fromAlbum) {
            saveButton.setVisibility(View.GONE);
            saveButtonSpace.setVisibility(View.GONE);
        }
    }

    public void goToHome() {
        final Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, so home becomes its only
        // screen and back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    public void saveVideo() {
        // Position 0 means no effect chosen, so nothing is copied and saved stays false.
        if (effectPosition == 0) {
            Toast.makeText(SaveVideoActivity.this, "Please select any effect", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // A video at its working path is copied to a fresh album path, saved is set, and
                // the copy is scanned before the working file is deleted. videoPath then points at
                // the copy, so later shares use it.
                savedPath = MediaScanner.newAlbumVideoPath(SaveVideoActivity.this);
                MediaScanner.copyFile(videoPath, savedPath);
                saved = true;
                MediaScanner.scanFile(SaveVideoActivity.this, new File(savedPath));

                // The delete result is only logged; if the delete fails, videoPath still switches
                // to the copy.
                File deleteOldFile = new File(videoPath);
        boolean delete = deleteOldFile.delete();
        Log.d("Deleted",""+delete);
                videoPath = savedPath;
                Toast.makeText(SaveVideoActivity.this, "Video saved to album", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Log.e("Error: ", e.toString());
                // Nothing was saved, so there is nothing to share either.
                savedPath = null;
                Toast.makeText(SaveVideoActivity.this, "Video saving failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    public void setVideoUri(Uri uri) {
        this.videoUri = uri;
        // The length is read from the path part of the URI, and only the first time.
        if (fileSize == 0)
            fileSize = new File(videoUri.getPath()).length();
    }


    public void shareVideo(String path) {
        // nothing to share when the video could not be saved
        if (path == null) {
            return;
        }

        File videoFile = new File(path);
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app; getUriForFile throws if the file is outside that provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", videoFile);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("video/*");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_SUBJECT, "share an Video");
        share.putExtra(Intent.EXTRA_TEXT, AdConfig.SHARE_MESSAGE + " " + AdConfig.SHARE_LINK);
        startActivity(Intent.createChooser(share, "Share File Using!"));
    }

    /**
     * Holds the file most recently chosen for sharing by shareToApp.
     */
    public File outputFile;

    @SuppressLint("LongLogTag")
    public void shareToApp(String packageName) {
        Uri uri = null;

        // Same save-before-share step as onClickMore; a failed or refused save leaves savedPath
        // null, and the check below then stops the share.
        if (!saved && (saveButton.getVisibility() == View.VISIBLE)) {
            saveVideo();
        }

        // nothing to share when the video could not be saved
        if ((fromAlbum ? videoPath : savedPath) == null) {
            return;
        }

        if (fromAlbum)
            outputFile = new File(videoPath);
        else
            outputFile = new File(savedPath);

        // Unlike shareVideo, this passes the activity as the context; the authority is the same.
        uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", outputFile);

        try {
            final Intent share = new Intent(android.content.Intent.ACTION_SEND);
            // The target package is set, yet the intent is still wrapped in a chooser.
            share.setPackage(packageName);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_TEXT, AdConfig.SHARE_MESSAGE + " " + AdConfig.SHARE_LINK);
            share.setType("video/*");

            startActivity(Intent.createChooser(share, "Share File Using!"));

        } catch (Exception e) {
            // A failure to start the share is only logged.
            Log.e("Exception +++++++++++++++++++++++", "" + e);

        }
    }

    /**
     * SAVE asks before leaving; PREVIEW leaves at once.
     */
    public enum Mode {
        SAVE,
        PREVIEW
    }
}
