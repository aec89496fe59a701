/*
 * Robolectric tests of the screen that saves, shares and previews a finished video. makeVideo
 * makes a 1 s video and fixes two paths: work, a file under working/ in the app's external files
 * folder, and album, the folder MediaScanner names for saved videos. open() copies the video into
 * work when given work, sets the static SaveVideoActivity.mode and starts the activity. tap() runs
 * the main looper after each click, and assertShares checks the chooser intent that sharing
 * starts. Tests cover saving, sharing with and without the target app installed, the position 0
 * guard, a missing work file and previewing an album video.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.video.editor.config.AdConfig;

import common.util.MediaScanner;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.TestMedia;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveVideoActivityTest {
  private File video;
  private File work;
  private File album;

  @Before
  public void makeVideo() throws Exception {
    // Robolectric keeps external storage apart from the public folders; lay it out as a device does.
    ShadowEnvironment.setExternalStorageDirectory(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().toPath());
    video = TestMedia.video(File.createTempFile("take", ".mp4"), 1);
    work = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "working/filterpath.mp4");
    // Files.copy in open() fails when the parent folder is missing, so the folder is made here.
    work.getParentFile().mkdirs();
    // The tests count this folder's files, so they rely on it being empty when each test starts.
    album = new File(MediaScanner.getAlbumDir(RuntimeEnvironment.getApplication()));
  }

  // As NavigationActivity.startSaveVideo starts it after the camera or the editor made a video.
  private SaveVideoActivity open(SaveVideoActivity.Mode mode, File file, int position) throws Exception {
    // Files.copy with no options throws if work already exists, so a test may reopen work only
    // after the earlier run has moved or deleted it.
    if (file == work) Files.copy(video.toPath(), work.toPath());
    SaveVideoActivity.mode = mode;
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveVideoActivity.class)
        .putExtra("create_video_path", Parcels.wrap(file.getPath()))
        .putExtra("camera_recoder_screen", false)
        .putExtra("album_video_path", mode == SaveVideoActivity.Mode.PREVIEW)
        .putExtra("adapter_position", position);
    return Robolectric.buildActivity(SaveVideoActivity.class, intent).setup().get();
  }

  @Test
  public void savesAndShares() throws Exception {
    SaveVideoActivity a = open(SaveVideoActivity.Mode.SAVE, work, 3);
    tap(a, R.id.iv_save);
    assertEquals("Video saved to album", ShadowToast.getTextOfLatestToast());
    // Saving removes work and leaves a file of the same length in the album.
    assertFalse(work.exists());
    File saved = album.listFiles()[0];
    assertEquals(video.length(), saved.length());
    tap(a, R.id.iv_more);
    assertShares(a, saved, null);
    // Sharing an already saved video does not save it again: the album still holds one file.
    assertEquals(1, album.list().length);
    String[][] apps = {{"com.whatsapp", "Whatsapp"}, {"com.facebook.katana", "Facebook"},
        {"com.instagram.android", "Instagram"}};
    int[] buttons = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram};
    ShadowPackageManager pm = shadowOf(a.getPackageManager());
    for (int i = 0; i < 3; i++) {
      tap(a, buttons[i]);
      assertEquals(apps[i][1] + " is not installed", ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(a).getNextStartedActivity());
      // Registering a launcher activity with a MAIN/LAUNCHER filter makes the package count as
      // installed, so the second tap shares straight to it.
      ComponentName launcher = new ComponentName(apps[i][0], apps[i][0] + ".Main");
      pm.addActivityIfNotPresent(launcher);
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      pm.addIntentFilterForActivity(launcher, filter);
      tap(a, buttons[i]);
      assertShares(a, saved, apps[i][0]);
    }
    // Back in save mode asks; Yes closes.
    tap(a, R.id.ib_back);
    assertTrue(a.goBackDialog.isShowing() && !a.isFinishing());
    a.goBackDialog.findViewById(R.id.bt_yes).performClick();
    assertTrue(a.isFinishing());

    // Share on an unsaved video saves it first.
    SaveVideoActivity b = open(SaveVideoActivity.Mode.SAVE, work, 3);
    tap(b, R.id.iv_more);
    assertFalse(work.exists());
    // Two files: the first saved one and the one this share saved before sharing.
    assertEquals(2, album.list().length);
    assertShares(b, new File(b.savedPath), null);
  }

  @Test
  public void homeAndBack() throws Exception {
    SaveVideoActivity a = open(SaveVideoActivity.Mode.SAVE, work, 0);
    for (int id : new int[] {R.id.iv_save, R.id.iv_more, R.id.ib_home}) {
      tap(a, id);
      assertEquals("Please select any effect", ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(a).getNextStartedActivity());
    }
    assertFalse(a.saveDialog.isShowing());
    // Position 0 left work in place, and deleting it lets the next open() copy it anew.
    assertTrue(work.delete());
    assertEquals(0, album.list().length);

    // Home on an unsaved video asks: Save keeps it in the album, Cancel deletes it; both go home.
    for (int button : new int[] {R.id.bt_save, R.id.bt_cancel}) {
      SaveVideoActivity b = open(SaveVideoActivity.Mode.SAVE, work, 3);
      tap(b, R.id.ib_home);
      assertSame(b.saveDialog, ShadowDialog.getLatestDialog());
      b.saveDialog.findViewById(button).performClick();
      assertEquals(HomeActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
      assertFalse(work.exists());
      assertEquals(1, album.list().length);
    }
  }

  @Test
  public void failedCopyIsNoSave() throws Exception {
    SaveVideoActivity a = open(SaveVideoActivity.Mode.SAVE, work, 3);
    assertTrue(work.delete());
    tap(a, R.id.iv_save);
    assertEquals("Video saving failed", ShadowToast.getTextOfLatestToast());
    tap(a, R.id.iv_more);
    assertNull(shadowOf(a).getNextStartedActivity());
    tap(a, R.id.ib_home);
    assertTrue(a.saveDialog.isShowing());
  }

  @Test
  public void previewOfAnAlbumVideo() throws Exception {
    File saved = new File(album, "video_1.mp4");
    Files.copy(video.toPath(), saved.toPath());
    // Position 0 does not block sharing in PREVIEW, unlike in SAVE mode.
    SaveVideoActivity a = open(SaveVideoActivity.Mode.PREVIEW, saved, 0);
    assertEquals(View.GONE, a.findViewById(R.id.iv_save).getVisibility());
    tap(a, R.id.iv_more);
    assertShares(a, saved, null);
    tap(a, R.id.ib_back);
    assertFalse(a.goBackDialog.isShowing());
    assertTrue(a.isFinishing());
  }

  // A tap as the user makes it: ButterKnife takes the next one after the main looper has run.
  private static void tap(Activity a, int id) {
    a.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertShares(Activity a, File file, String pkg) throws Exception {
    // Takes the next started activity off the queue, so each call checks a new share; pkg null
    // means no target package was set.
    Intent chooser = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(pkg, send.getPackage());
    assertEquals(AdConfig.SHARE_MESSAGE + " " + AdConfig.SHARE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.seldazo.videoeffect.provider", uri.getAuthority());
    // Reading the whole stream through the content resolver proves the provider serves all bytes
    // of the file.
    try (InputStream in = a.getContentResolver().openInputStream(uri)) {
      assertEquals(file.length(), in.readAllBytes().length);
    }
  }
}
