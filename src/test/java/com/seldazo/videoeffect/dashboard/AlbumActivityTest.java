/*
 * Drives the album screen against real MP4s written into the app's album folder, then follows a
 * tapped video into SaveVideoActivity in preview mode. SaveVideoActivity.mode is static, so a
 * preview sets it for the whole process and the after-hook puts it back to SAVE. start and tap
 * both idle the main looper so posted work finishes before any assertion.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import common.util.MediaScanner;
import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.TestMedia;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

  @After
  public void resetMode() {
    SaveVideoActivity.mode = SaveVideoActivity.Mode.SAVE;
  }

  private static AlbumActivity start() {
    AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void tap(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void savedVideosShowAndOpenInPreview() throws Exception {
    String album = MediaScanner.getAlbumDir(RuntimeEnvironment.getApplication());
    // Joined without a separator, so this relies on the album path ending in one.
    String first = TestMedia.video(new File(album + "a.mp4"), 1).getPath();
    TestMedia.video(new File(album + "b.mp4"), 1);
    AlbumActivity activity = start();
    assertEquals(View.GONE, activity.errorTextView.getVisibility());
    // The recycler's first child, then its first child, is the row holder; one row with two cells
    // means both videos share a row.
    ViewGroup list = (ViewGroup) ((ViewGroup) activity.videoListRecyclerView.getChildAt(0)).getChildAt(0);
    ViewGroup row = (ViewGroup) list.getChildAt(0);
    assertEquals(1, list.getChildCount());
    assertEquals(2, row.getChildCount());

    // Picks the cell through the activity's own videoPaths order, since the order in which a.mp4
    // and b.mp4 are listed is not fixed by the test.
    tap(row.getChildAt(activity.videoPaths.indexOf(first)).findViewById(R.id.video_view));
    Intent open = shadowOf(activity).getNextStartedActivity();
    assertEquals(SaveVideoActivity.class.getName(), open.getComponent().getClassName());
    // The path travels wrapped with Parceler and is unwrapped before comparing.
    assertEquals(first, Parcels.unwrap(open.getParcelableExtra("create_video_path")));
    assertEquals(SaveVideoActivity.Mode.PREVIEW, SaveVideoActivity.mode);

    SaveVideoActivity save = Robolectric.buildActivity(SaveVideoActivity.class, open).setup().get();
    // In preview mode the save button is hidden.
    assertEquals(View.GONE, save.saveButton.getVisibility());
    save.onBackPressed();
    assertTrue(save.isFinishing());
    // A second activity from the same intent checks the back button apart from onBackPressed; no
    // dialog afterwards means neither way asked for confirmation.
    save = Robolectric.buildActivity(SaveVideoActivity.class, open).setup().get();
    tap(save.findViewById(R.id.ib_back));
    assertTrue(save.isFinishing());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void noVideosShowsTextAndHidesGridEvenWithoutFolder() {
    String album = MediaScanner.getAlbumDir(RuntimeEnvironment.getApplication());
    // delete returns true only for an existing, empty folder, so the screen then starts with no
    // album folder at all.
    assertTrue(new File(album).delete());
    AlbumActivity activity = start();
    assertEquals(View.VISIBLE, activity.errorTextView.getVisibility());
    assertEquals(View.GONE, activity.videoListRecyclerView.getVisibility());
  }
}
