/*
 * Tests the home screen's permission flow, the start dialog, the tiles and the double-back exit.
 * Each test gets a fresh controller run through setup in the field initialisers, and launchRequest
 * takes the permission request the launch already started, so later next() calls see only what the
 * test's own taps start. grant() gives all four permissions through the shadow application before
 * a test taps tiles.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import app.utils.AppConstants;
import com.seldazo.videoeffect.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  /**
   * The order must match the activity's request, since assertArrayEquals compares element by
   * element.
   */
  private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

  private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
  private final HomeActivity activity = controller.get();
  /**
   * Field initialisers run in order, so activity exists before next() reads from it.
   */
  private final Intent launchRequest = next();

  private void tap(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Intent next() {
    return shadowOf(activity).getNextStartedActivity();
  }

  private void grant() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
  }

  /**
   * A permission request shows up as a started activity with ACTION_REQUEST_PERMISSIONS; the list
   * is checked from the shadow's last request.
   */
  private void assertAsked(Intent request) {
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
    assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
  }

  @Test
  public void launchAsksPermissionsAndStartWithoutThemAsksAgain() {
    assertTrue(activity.findViewById(R.id.rv_start).isShown());
    assertAsked(launchRequest);
    // Answering with RESULT_CANCELED leaves the permissions denied, so Start asks again and opens
    // no dialog or other activity.
    shadowOf(activity).receiveResult(launchRequest, Activity.RESULT_CANCELED, null);
    tap(activity.findViewById(R.id.rv_start));
    assertAsked(next());
    assertNull(next());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void startDialogOpensGalleryOrCameraAndCloses() {
    grant();
    tap(activity.findViewById(R.id.rv_start));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    tap(dialog.findViewById(R.id.ll_gallery));
    assertFalse(dialog.isShowing());
    assertEquals(VideoSelectionActivity.class.getName(), next().getComponent().getClassName());

    // The same Dialog instance shows again, so Start reuses one dialog instead of building a new
    // one.
    tap(activity.findViewById(R.id.rv_start));
    assertTrue(dialog.isShowing());
    tap(dialog.findViewById(R.id.ll_record));
    assertFalse(dialog.isShowing());
    assertEquals(CameraActivity.class.getName(), next().getComponent().getClassName());
  }

  @Test
  public void tilesOpenAlbumAppsRateAndShareOncePerReturn() {
    grant();
    tap(activity.findViewById(R.id.rv_album));
    assertEquals(AlbumActivity.class.getName(), next().getComponent().getClassName());
    // Right after opening the album, More starts nothing; a pause and resume lets the tiles start
    // again, which is why each later tile follows one.
    tap(activity.findViewById(R.id.rv_more));
    assertNull(next());

    controller.pause().resume();
    tap(activity.findViewById(R.id.rv_more));
    assertEquals(AppStoreActivity.class.getName(), next().getComponent().getClassName());

    controller.pause().resume();
    tap(activity.findViewById(R.id.rv_rate));
    Intent rate = next();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals(AppConstants.appUrl, rate.getDataString());

    controller.pause().resume();
    tap(activity.findViewById(R.id.rv_share));
    Intent chooser = next();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The share intent sits inside the chooser as EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(AppConstants.appUrl, share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void backHintsThenClosesTwoSecondsLater() {
    // The first back only shows the hint toast; the activity finishes by itself after exactly 2000
    // ms of looper time, not at 1999.
    activity.onBackPressed();
    assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
    assertFalse(activity.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertTrue(activity.isFinishing());
  }
}
