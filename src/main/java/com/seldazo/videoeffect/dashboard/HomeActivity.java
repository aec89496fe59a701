/*
 * Runs the home screen, with album, more apps, rate, share and start buttons and a selection
 * dialog offering gallery and record entries. Storage, camera and audio permissions are requested
 * on creation, and again by start and album until all four are granted. Album, more apps, rate and
 * share share one activatedClick gate. The first accepted click closes it, and onResume reopens it
 * together with the album, rate and share flags, so each of those actions runs at most once per
 * resume. Back presses post delayed runnables on backHandler, which onDestroy clears.
 */
package com.seldazo.videoeffect.dashboard;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldazo.videoeffect.R;

import app.dashboard.callbacks.NavigationActivity;
import app.dashboard.callbacks.HomeFinishRunnable;
import app.dashboard.callbacks.HomeOpenVideoClickListener;
import app.dashboard.callbacks.HomeOpenCameraClickListener;
import app.utils.AppConstants;

/**
 * Home activity.
 */
public class HomeActivity extends NavigationActivity {

    /**
     * Created on first use by showSelectionDialog and reused on later calls.
     */
    public Dialog selectionDialog;
    /**
     * Holds the HomeFinishRunnable instances posted by onBackPressed.
     */
    public Handler backHandler = new Handler();
    public boolean hintEnabled = true;
    /**
     * These start as true, so album, rate and share are blocked until the first onResume sets them
     * false; each is set true again when its action runs.
     */
    public boolean albumFiltered = true;
    public boolean rateFiltered = true;
    public boolean shareFiltered = true;
    /**
     * Shared gate for album, more apps, rate and share clicks, closed by the first of them and
     * reopened in onResume; onClickStart does not check it.
     */
    public boolean activatedClick = true;

    /**
     * This method check required device permission
     *
     * @return boolean, true if permission granted else false
     */
    public final boolean checkPermission() {
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int audioPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        // True only if all four are granted; for example, camera granted but audio denied gives
        // false.
        return writePermission == PackageManager.PERMISSION_GRANTED
                && readPermission == PackageManager.PERMISSION_GRANTED
                && cameraPermission == PackageManager.PERMISSION_GRANTED
                && audioPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * It open rate page
     */
    public void openRatePage() {
        Intent playIntent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(AppConstants.appUrl)
        );
        // Opens AppConstants.appUrl with whichever app handles ACTION_VIEW for that URI.
        startActivity(playIntent);
    }

    /**
     * Show selection dialog
     */
    public void showSelectionDialog() {
        if (selectionDialog == null) {
            selectionDialog = new Dialog(this);
            selectionDialog.setContentView(R.layout.dialog_selection);
        }
        // Listeners are set after show() on every call, so a reused dialog gets new listener
        // objects that replace the previous ones.
        selectionDialog.show();
        LinearLayout pickLayout = selectionDialog.findViewById(R.id.ll_gallery);
        pickLayout.setOnClickListener(new HomeOpenVideoClickListener(this));

        LinearLayout recordLayout = selectionDialog.findViewById(R.id.ll_record);
        recordLayout.setOnClickListener(new HomeOpenCameraClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Every press posts a new HomeFinishRunnable to run 2000 ms later; only onDestroy removes
        // pending ones.
        backHandler.postDelayed(new HomeFinishRunnable(this), 2000L);
        if (hintEnabled) {
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.rv_album)
    public void onClickAlbum() {
        // The permission check comes before the gate, so a click that only triggers a permission
        // request leaves activatedClick open.
        if (!checkPermission()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO}, 200);
            return;
        }
        if (!activatedClick) {
            return;
        }
        // The gate closes before albumFiltered is checked, so even a blocked album click disables
        // the other gated buttons until onResume.
        activatedClick = false;
        if (albumFiltered) return;
        albumFiltered = true;
        openAlbumActivity();
    }

    @OnClick(R.id.rv_more)
    public void onClickMoreApps() {
        if (!activatedClick) {
            return;
        }
        activatedClick = false;
        openAppCenter();
    }

    @OnClick(R.id.rv_rate)
    public void onClickRate() {
        if (!activatedClick) {
            return;
        }
        activatedClick = false;
        // Same order as album: the gate is already closed when rateFiltered blocks the click.
        if (rateFiltered) return;
        rateFiltered = true;
        openRatePage();
    }

    @OnClick(R.id.rv_share)
    public void onClickShareApp() {
        if (!activatedClick) {
            return;
        }
        activatedClick = false;
        if (shareFiltered) return;
        shareFiltered = true;
        // Shares AppConstants.appUrl as plain text through a chooser titled "Share via".
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Install now");
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.appUrl);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @OnClick(R.id.rv_start)
    public void onClickStart() {
        if (!checkPermission()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO}, 200);
            return;
        }
        // Start is not gated by activatedClick, so the dialog can be shown again without a resume.
        showSelectionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Request code 200 is shared with both click-time requests.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens every gate whenever the activity returns to the foreground, for example after
        // coming back from the rate page.
        albumFiltered = false;
        rateFiltered = false;
        shareFiltered = false;
        activatedClick = true;
    }

    @Override
    public void onDestroy() {
        // A pending HomeFinishRunnable must not run on the destroyed activity.
        backHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
