/*
 * Runs a full-screen camera screen that records a clip, lets the user switch a filter or glitch
 * effect on while recording, and then passes the recording to a background job that writes a
 * processed copy. onCreate binds the views, builds the effect list and both dialogs, and loads the
 * ads. onResume opens the camera through openCamera, and onPause tears it down through
 * releaseCamera. The record button toggles between startRecording and stopRecording while the
 * chronometer is resumed and paused in step, and each stop path posts a runnable one second later.
 * The static EffectsAdapter.effectType picks whether the list and applyEffect use filters or
 * glitch effects, and currentEffect carries the chosen one into processVideo.
 */
package com.seldazo.videoeffect.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;
import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.adapter.EffectsAdapter;
import com.google.android.gms.ads.AdView;

import f.d.a.a.m;
import f.d.a.a.n;
import f.d.a.b.f_2;
import f.d.a.b.j_2;
import f.d.a.b.k_2;
import f.d.a.c.a.i_2;
import f.g.b.b.a.d_2;

import app.video.editor.config.AdConfig;
import app.dashboard.callbacks.CameraActivityListener;
import app.dashboard.callbacks.CameraAdListener;
import app.dashboard.callbacks.CameraAdViewListener;
import app.dashboard.callbacks.CameraBannerAdListener;
import app.dashboard.callbacks.CameraSetupRunnable;
import app.dashboard.callbacks.CameraStartRunnable;
import app.dashboard.callbacks.CameraUpdateRunnable;
import app.dashboard.callbacks.CameraVideoCallback;
import app.dashboard.callbacks.EffectrumAdClickListener;
import app.dashboard.callbacks.NavigationActivity;

import video.filters.FilterSurfaceView;
import video.filters.FilterType;
import video.filters.EffectType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Every callback and runnable used here is built with this activity as its argument, so the public
 * fields and the static accessors below are what those classes can reach.
 */
public class CameraActivity extends NavigationActivity {

    @BindView(R.id.ib_flash)
    public ImageButton flashButton;

    @BindView(R.id.ib_switch_camera)
    public ImageButton switchCameraButton;

    @BindView(R.id.tv_record_text)
    public TextView recordingText;

    @BindView(R.id.iv_record_image)
    public ImageView recordImageView;

    @BindView(R.id.tv_effect)
    public TextView effectName;

    @BindView(R.id.tv_glitch)
    public TextView glitchText;

    @BindView(R.id.iv_effect)
    public ImageView effectImage;

    @BindView(R.id.iv_glitch)
    public ImageView glitchImage;

    @BindView(R.id.cm_time)
    public Chronometer chronometer;

    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    @BindView(R.id.rv_effects_list)
    public RecyclerView effectsRecyclerView;

    @BindView(R.id.cv_done)
    public CardView doneCard;

    /**
     * Both dialogs are built once in onCreate; progressView lives inside creatingDialog and is set
     * back to 0 in onPause.
     */
    public Dialog goBackDialog;
    public Dialog creatingDialog;
    public CircleProgressView progressView;

    /**
     * Starts as BACK; switchCamera flips it between BACK and FRONT, and the next openCamera passes
     * it to the recorder.
     */
    public n facing = n.BACK;
    public FilterSurfaceView glSurfaceView;
    public m recorder;
    /**
     * These are passed to the recorder alongside the literal 720 and 1280 in openCamera.
     */
    public int videoWidth = 1280;
    public int videoHeight = 720;
    /**
     * Set only by startRecording and stopRecording; most buttons check it to refuse actions while
     * recording, or to require recording.
     */
    public boolean isRecording = false;
    /**
     * Read only by setupEffectsList to size effectSelections, so changing it later does not resize
     * the list by itself.
     */
    public boolean showingFilters = true;
    public boolean flashOn = false;
    /**
     * Set true by both back paths and false again on each onResume.
     */
    public boolean isExiting = false;
    /**
     * Holds one false entry per list row, rebuilt in setupEffectsList and handed to the adapter.
     */
    public ArrayList<Boolean> effectSelections = new ArrayList<>();
    public EffectsAdapter effectsAdapter;
    /**
     * Handler() with no looper binds to the creating thread's looper, here the main thread;
     * onDestroy clears both so delayed runnables do not fire after the activity is gone.
     */
    public Handler mainHandler = new Handler();
    public Handler delayHandler = new Handler();

    /**
     * Set by processVideo and cleared in onPause.
     */
    public String outputPath;
    /**
     * Set by startRecording and read by processVideo as the input file.
     */
    public String recordingPath;
    /**
     * Stored by setEffectIndex; applyEffect takes its own index argument and does not read this.
     */
    public int effectIndex;
    /**
     * The effect last picked in applyEffect, and null until then; processVideo copies it into the
     * processing config.
     */
    public i_2 currentEffect;

    /**
     * Milliseconds shown on the chronometer when it was last paused, so resumeTimer can continue
     * from there.
     */
    public long pausedElapsed;
    public boolean isTimerRunning;
    /**
     * Set only by switchCamera; nothing in this class clears it.
     */
    public boolean cameraSwitched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow();
        setContentView(R.layout.activity_camera);
        // ButterKnife.bind must run before the setup calls below, because each of them touches
        // bound views such as effectsRecyclerView and bannerAdView.
        ButterKnife.bind(this);

        keepScreenBright();
        setupEffectsList();
        loadBannerAd();
        setupGoBackDialog();
        setupCreatingDialog();
    }

    public void configureWindow() {
        // requestWindowFeature has to be called before content is added to the window, which is
        // why this step comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);
    }

    public void keepScreenBright() {
        // Keeps the display on and at full brightness for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(params);
    }

    /**
     * Builds the exit confirmation: Cancel only closes it, while Yes stops recording and leaves
     * for HomeActivity.
     */
    public void setupGoBackDialog() {
        goBackDialog = new Dialog(this);
        goBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        goBackDialog.setContentView(R.layout.dialog_go_back);
        Button noButton = goBackDialog.findViewById(R.id.bt_cancel);
        noButton.setOnClickListener(view -> goBackDialog.dismiss());
        Button yesButton = goBackDialog.findViewById(R.id.bt_yes);
        // The recorder is stopped before HomeActivity starts and this activity finishes, so
        // nothing is still recording as the screen goes away.
        yesButton.setOnClickListener(view -> {
            stopRecording();
            startActivity(new Intent(CameraActivity.this, HomeActivity.class));
            finish();
            goBackDialog.dismiss();
        });
        ImageView effectrumAd = goBackDialog.findViewById(R.id.iv_effectrum_ad);
        effectrumAd.setOnClickListener(new EffectrumAdClickListener(this));
        AdView mAdView = goBackDialog.findViewById(R.id.adView);
        // The same request object goes both to the view's load call and to CameraAdViewListener.
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 mAdRequest = requestBuilder.a();
        mAdView.setAdListener(new CameraAdViewListener(this, mAdView, mAdRequest, effectrumAd));
        mAdView.a(mAdRequest);
    }

    /**
     * Builds the progress dialog shown by processVideo; it cannot be cancelled by the user, so it
     * closes only through dismissCreatingDialog.
     */
    public void setupCreatingDialog() {
        creatingDialog = new Dialog(this);
        creatingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        creatingDialog.setContentView(R.layout.dialog_creating_video);
        creatingDialog.setCancelable(false);
        progressView = creatingDialog.findViewById(R.id.circleView);
        ImageView effectrumAd = creatingDialog.findViewById(R.id.iv_effectrum_ad);
        TextView progressTitle = creatingDialog.findViewById(R.id.tv_progress_title);
        AdView mAdView = creatingDialog.findViewById(R.id.adView);
        progressTitle.setText(R.string.generating_video);
        effectrumAd.setOnClickListener(new EffectrumAdClickListener(this));
        // The builder is given the same six AdConfig test-device entries as the other two ad
        // requests.
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 mAdRequest = requestBuilder.a();
        mAdView.setAdListener(new CameraBannerAdListener(this, mAdView, mAdRequest, effectrumAd));
        mAdView.a(mAdRequest);
    }

    /**
     * Loads the main banner with the same six AdConfig entries, added in a different order, and
     * CameraAdListener as its listener.
     */
    public void loadBannerAd() {
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.a(AdConfig.TEST_DEVICE_1);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_2);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_5);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_3);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_6);
        requestBuilder.a.a(AdConfig.TEST_DEVICE_4);
        d_2 mAdRequest = requestBuilder.a();
        bannerAdView.setAdListener(new CameraAdListener(this));
        bannerAdView.a(mAdRequest);
    }

    /**
     * Rebuilds the selection list and a new adapter. With showingFilters true, as it is at
     * onCreate, the list gets one false per FilterType entry; with it false, one per EffectType
     * entry.
     */
    public void setupEffectsList() {
        // effectSelections is created non-null with the object, so this clear always runs and
        // stops repeated calls from piling up entries.
        if (effectSelections != null)
            effectSelections.clear();
        int count = showingFilters ? FilterType.getAll().size() : EffectType.getAll().size();
        for (int i = 0; i < count; i++)
            effectSelections.add(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        layoutManager.i(0);
        effectsRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets this activity twice and null in between, and it shares the
        // effectSelections list rather than a copy.
        effectsAdapter = new EffectsAdapter(this, null, this, effectSelections);
        effectsRecyclerView.setAdapter(effectsAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // openCamera throws if glSurfaceView is still null after its setup runnable, so this
        // relies on that runnable or earlier code providing a view.
        openCamera();
        isExiting = false;
    }

    public final void openCamera() {
        // Called on the main thread, as from onResume, runOnUiThread runs the runnable at once,
        // before the null check below.
        runOnUiThread(new CameraSetupRunnable(this));
        FilterSurfaceView surfaceView = glSurfaceView;
        CameraActivityListener cameraListener = new CameraActivityListener(this);
        if (surfaceView == null) {
            throw new IllegalArgumentException("glSurfaceView and windowManager, multiVideoEffects is NonNull !!");
        }
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // Only landscape gets a rotation offset; in portrait, degrees stays 0.
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Rotation compensation is only applied in landscape
        int degrees;
        if (isLandscape) {
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            Log.d("GPUCameraRecorder", "Surface.ROTATION_90 = 1 rotation = " + rotation);
            // ROTATION_90 is 1 and ROTATION_270 is 3, so degrees comes out as -90 or 90; a
            // rotation of 2 would give 0.
            degrees = (rotation - 2) * 90;
        } else {
            degrees = 0;
        }
        // Each call creates a new recorder from the current facing, size, surface view and
        // rotation, so switching camera takes effect only on the next openCamera.
        m cameraRecorder = new m(cameraListener, surfaceView, 720, 1280, videoWidth, videoHeight, facing,
                false, false, false, cameraManager, isLandscape, degrees, false);
        // Given null through the same a(...) method applyEffect uses, so a new recorder starts
        // with no effect from this class.
        cameraRecorder.a((i_2) null);
        recorder = cameraRecorder;
    }

    @Override
    public void onPause() {
        // Resets the screen to an idle state: flash flag off, Done card and effect list hidden,
        // timer at zero, and progress at 0.
        super.onPause();
        flashOn = false;
        doneCard.setVisibility(View.GONE);
        // onPause depends on onCreate having run setupEffectsList and setupCreatingDialog.
        // Otherwise effectsAdapter and progressView are null here.
        effectsAdapter.notifyDataSetChanged();
        // The recorder and surface view are both dropped here; onResume builds fresh ones through
        // openCamera.
        releaseCamera();
        outputPath = null;
        resetTimer();
        progressView.setValue(0);
        effectsRecyclerView.setVisibility(View.GONE);
    }

    public void releaseCamera() {
        // The surface view is paused before the recorder calls, and only removed from wrap_view
        // afterwards.
        if (glSurfaceView != null) glSurfaceView.onPause();
        if (recorder != null) {
            recorder.b();
            recorder.a();
            // Nulling recorder makes onClickFlash skip its recorder branch until openCamera runs
            // again.
            recorder = null;
        }
        if (glSurfaceView != null) {
            FrameLayout group = findViewById(R.id.wrap_view);
            // After this removal glSurfaceView is null, so openCamera's check depends on a new
            // view being supplied.
            group.removeView(glSurfaceView);
            glSurfaceView = null;
        }
    }

    /**
     * Does nothing while recording. Otherwise it releases the camera and flips facing, and the
     * buttons are hidden and shown again within this call.
     */
    public void switchCamera() {
        if (isRecording)
            return;
        flashButton.setVisibility(View.INVISIBLE);
        switchCameraButton.setVisibility(View.INVISIBLE);
        switchCameraButton.setClickable(true);
        releaseCamera();
        // Switching to FRONT only changes the flash icon, while switching to BACK also clears
        // flashOn.
        if (facing == n.BACK) {
            facing = n.FRONT;
            flashButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_flash_on));
        } else {
            facing = n.BACK;
            flashOn = false;
        }
        cameraSwitched = true;
        switchCameraButton.setVisibility(View.VISIBLE);
        flashButton.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only when flashOn is set, and posts message 4 when the recorder's f flag is true and
     * its d handler is not null; both stop paths call it before stopRecording.
     */
    public void applyFlashMode() {
        if (!flashOn) return;
        flashButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_flash_on));
        if (recorder.f) {
            Handler mHandler = recorder.d;
            if (mHandler != null) {
                int TOGGLE_FLASH = 4;
                mHandler.sendMessage(mHandler.obtainMessage(TOGGLE_FLASH));
            }
        }
    }

    public void startRecording() {
        switchCameraButton.setVisibility(View.INVISIBLE);
        // The name is the current time in whole seconds under the storage directory; for example,
        // 12345678901 ms becomes 12345678.mp4.
        recordingPath = MediaScanner.getStorageDir(this) + (System.currentTimeMillis() / 1000) + ".mp4";
        recordImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_record_circle));
        recordingText.setText("Stop");
        m cameraRecorder = recorder;
        // The c flag is set right after posting, so the k_2 task is posted at most once per
        // recorder; a new recorder from openCamera starts over.
        if (!cameraRecorder.c) {
            new Handler().post(new f.d.a.a.k_2(cameraRecorder, recordingPath));
            cameraRecorder.c = true;
        }
        Handler mHandler = recorder.d;
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(5));
        }
        // Flips the flag; onClickStartRecord calls this only when isRecording is false, so there
        // it becomes true.
        isRecording = !isRecording;
    }

    public void stopRecording() {
        switchCameraButton.setVisibility(View.VISIBLE);
        recordImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_record_btn));
        recordingText.setText("Record");
        // Calls b() on the recorder without a null check, so it expects openCamera to have run
        // since the last releaseCamera.
        recorder.b();
        isRecording = false;
    }

    /**
     * Shows the progress dialog, then converts recordingPath into outputPath on a worker thread;
     * CameraVideoCallback is given this activity and receives the results.
     */
    public void processVideo() {
        Log.e("PATH___", recordingPath);
        showProgressDialog();
        // The output name is fixed, so every run targets the same path under the storage
        // directory.
        outputPath = MediaScanner.getStorageDir(this) + "filterpath.mp4";
        k_2 config = new k_2(recordingPath, outputPath);
        config.j = f_2.PRESERVE_ASPECT_CROP;
        config.d = currentEffect;
        config.g = false;
        config.n = false;
        config.m = false;
        config.i = new CameraVideoCallback(this);
        // A single-thread executor is created only when the config does not already carry one.
        if (config.o == null)
            config.o = Executors.newSingleThreadExecutor();
        config.o.execute(new j_2(config));
        // The thread ends once the work is done.
        config.o.shutdown();
    }

    /**
     * Static accessors that let other classes read or replace glSurfaceView and reopen the camera
     * on a given activity; the setter returns the view it stored.
     */
    public static FilterSurfaceView getGlSurfaceView(CameraActivity activity) {
        return activity.glSurfaceView;
    }

    public static void restartCamera(CameraActivity activity) {
        activity.openCamera();
    }

    public static FilterSurfaceView setGlSurfaceView(CameraActivity activity, FilterSurfaceView surfaceView) {
        activity.glSurfaceView = surfaceView;
        return surfaceView;
    }

    @Override
    public void onBackPressed() {
        isExiting = true;
        goBackDialog.show();
    }

    @OnClick(R.id.ib_back)
    public void onClickBack() {
        isExiting = true;
        // This stops the recorder unconditionally, then pauses the chronometer after the dialog is
        // shown. After Cancel the screen is not recording, whatever it was doing before.
        stopRecording();
        goBackDialog.show();
        pauseTimer();
    }

    /**
     * Toggles recording. Stopping runs the flash step, restores the button colours, stops, pauses
     * the timer and posts CameraUpdateRunnable one second later; starting shows the Done card and
     * resumes the timer.
     */
    @OnClick(R.id.bt_record)
    public void onClickStartRecord() {
        if (isRecording) {
            applyFlashMode();
            recordingText.setTextColor(getResources().getColor(R.color.colorWhite));
            resetEffectColors();
            stopRecording();
            pauseTimer();
            // Posted on delayHandler, so onDestroy removes it if it is still pending.
            delayHandler.postDelayed(new CameraUpdateRunnable(this), 1000);
        } else {
            doneCard.setVisibility(View.VISIBLE);
            recordingText.setTextColor(getResources().getColor(R.color.colorAccent));
            resumeTimer();
            startRecording();
        }
    }

    /**
     * Same stop sequence as the record button, but only while recording, and it posts
     * CameraStartRunnable after one second instead.
     */
    @OnClick(R.id.cv_done)
    public void onClickNext() {
        if (!isRecording) return;
        applyFlashMode();
        recordingText.setTextColor(getResources().getColor(R.color.colorWhite));
        resetEffectColors();
        stopRecording();
        pauseTimer();
        delayHandler.postDelayed(new CameraStartRunnable(this), 1000);
    }

    @OnClick(R.id.ib_switch_camera)
    public void onClickSwitchCamera() {
        switchCamera();
    }

    /**
     * Ignored while recording. The icon is picked from the state before the flip: when flash was
     * on, ic_flash_on is shown and flashOn becomes false.
     */
    @OnClick(R.id.ib_flash)
    public void onClickFlash() {
        if (isRecording)
            return;
        if (flashOn)
            flashButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_flash_on));
        else
            flashButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_flash_off));
        flashOn = !flashOn;
        // The recorder branch posts message 4 and then message 5, but only while a recorder exists
        // and its f flag is true.
        if (recorder != null) {
            if (recorder.f) {
                Handler mHandler = recorder.d;
                if (mHandler != null) {
                    int TOGGLE_FLASH = 4;
                    mHandler.sendMessage(mHandler.obtainMessage(TOGGLE_FLASH));
                }
                mHandler = recorder.d;
                if (mHandler != null) {
                    mHandler.sendMessage(mHandler.obtainMessage(5));
                }
            }
        }
    }

    /**
     * Works only while recording. It toggles the list in Filter mode: a second tap while the
     * Filter list is showing hides it, and a tap while the Glitch list is showing switches it to
     * filters.
     */
    @OnClick(R.id.tv_effect)
    public void onClickEffects() {
        if (!isRecording) {
            Toast.makeText(this, "Please starting recording", Toast.LENGTH_SHORT).show();
            return;
        }
        // This flag is read only by setupEffectsList, so the list built in onCreate keeps its
        // size.
        showingFilters = false;
        resetEffectColors();
        effectName.setTextColor(getResources().getColor(R.color.colorAccent));
        effectImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        // effectType is static on EffectsAdapter, so it is shared with the adapter and with
        // applyEffect, and null means no list mode is chosen.
        if ((effectsRecyclerView.getVisibility() == View.VISIBLE) &&
                (EffectsAdapter.effectType == EffectsAdapter.EffectType.Filter)) {
            effectsRecyclerView.setVisibility(View.GONE);
            effectName.setTextColor(getResources().getColor(R.color.colorWhite));
            effectImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite),
                    PorterDuff.Mode.MULTIPLY);
            EffectsAdapter.effectType = null;
        } else {
            effectName.setTextColor(getResources().getColor(R.color.colorAccent));
            effectImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent),
                    PorterDuff.Mode.MULTIPLY);
            effectsRecyclerView.setVisibility(View.VISIBLE);
            EffectsAdapter.effectType = EffectsAdapter.EffectType.Filter;
            effectsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The glitch twin of onClickEffects: it checks for Glitch mode and stores Glitch, and it
     * leaves showingFilters alone.
     */
    @OnClick(R.id.tv_glitch)
    @SuppressLint("ResourceAsColor")
    public void onClickGlitch() {
        if (!isRecording) {
            Toast.makeText(this, "Please starting recording", Toast.LENGTH_SHORT).show();
            return;
        }
        resetEffectColors();
        glitchText.setTextColor(getResources().getColor(R.color.colorAccent));
        glitchImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent),
                PorterDuff.Mode.MULTIPLY);
        if ((effectsRecyclerView.getVisibility() == View.VISIBLE) &&
                (EffectsAdapter.effectType == EffectsAdapter.EffectType.Glitch)) {
            effectsRecyclerView.setVisibility(View.GONE);
            glitchText.setTextColor(getResources().getColor(R.color.colorWhite));
            glitchImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite),
                    PorterDuff.Mode.MULTIPLY);
            EffectsAdapter.effectType = null;
        } else {
            glitchText.setTextColor(getResources().getColor(R.color.colorAccent));
            glitchImage.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent),
                    PorterDuff.Mode.MULTIPLY);
            effectsRecyclerView.setVisibility(View.VISIBLE);
            EffectsAdapter.effectType = EffectsAdapter.EffectType.Glitch;
            effectsAdapter.notifyDataSetChanged();
        }
    }

    public void dismissCreatingDialog() {
        // Safe to call when the dialog was never shown; it only dismisses a dialog that exists and
        // is showing.
        if (creatingDialog != null && creatingDialog.isShowing())
            creatingDialog.dismiss();
    }

    public void pauseTimer() {
        if (isTimerRunning) {
            chronometer.stop();
            // Stores the time shown on the clock; for example, a base 5000 ms ago stores 5000.
            pausedElapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
            isTimerRunning = false;
        }
    }

    public void resetTimer() {
        // Sets the clock back to zero and forgets any paused time, but does not stop a running
        // chronometer or change isTimerRunning.
        chronometer.setBase(SystemClock.elapsedRealtime());
        pausedElapsed = 0;
    }

    /**
     * Sets both effect buttons to white so that at most one of them is highlighted after the
     * caller's change.
     */
    public void resetEffectColors() {
        glitchText.setTextColor(getResources().getColor(R.color.colorWhite));
        glitchImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite),
                PorterDuff.Mode.MULTIPLY);
        effectName.setTextColor(getResources().getColor(R.color.colorWhite));
        effectImage.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite),
                PorterDuff.Mode.MULTIPLY);
    }

    public void showProgressDialog() {
        creatingDialog.show();
    }

    public void resumeTimer() {
        if (!isTimerRunning) {
            // Moves the base back by the paused time; with pausedElapsed at 5000, the clock
            // carries on from 0:05 instead of 0:00.
            chronometer.setBase(SystemClock.elapsedRealtime() - pausedElapsed);
            chronometer.start();
            isTimerRunning = true;
        }
    }

    public void setEffectIndex(int index) {
        this.effectIndex = index;
    }

    /**
     * index must be valid for the list chosen by effectType, or get throws
     * IndexOutOfBoundsException; any value other than Glitch, null included, uses the filter list.
     */
    public void applyEffect(int index) {
        List<FilterType> filterTypes = FilterType.getAll();
        List<EffectType> glitchTypes = EffectType.getAll();
        // The effect is created twice, so the recorder and currentEffect each get their own
        // instance of the same type.
        recorder.a(EffectsAdapter.effectType == EffectsAdapter.EffectType.Glitch
                ? EffectType.createEffect(glitchTypes.get(index))
                : FilterType.createFilter(filterTypes.get(index), this));
        currentEffect = EffectsAdapter.effectType == EffectsAdapter.EffectType.Glitch
                ? EffectType.createEffect(glitchTypes.get(index))
                : FilterType.createFilter(filterTypes.get(index), this);
    }

    @Override
    public void onDestroy() {
        // Pending delayed runnables are removed before super.onDestroy, so none of them runs
        // against a destroyed activity.
        delayHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
