/*
 * Robolectric tests of the video picker. MediaProvider is registered under the authority media,
 * which the platform media store uses, and answers every query from its static videos table.
 * start() fills that table, registers the provider, sets up the activity and runs the main looper.
 * rows() reads the grid as row groups of item views. Tests cover the album spinner and the grid
 * for four videos in two albums, tapping an item to open trimming, the folder name used for a
 * video with no album, ad loads after destroy, and an empty store.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.TestMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoSelectionActivityTest {
  /** The media store: one row (path, album) per video. */
  public static class MediaProvider extends ContentProvider {
    /**
     * Static so the provider instance Robolectric builds can read what start() set; each row is a
     * path and then an album name, which may be null.
     */
    static String[][] videos;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Columns are the caller's projection; addRow throws unless it has exactly seven, and values
      // are matched by position: path, album, type, three zeros, file size.
      MatrixCursor cursor = new MatrixCursor(projection);
      // Selection, arguments and order are ignored, so every query returns every row in table
      // order.
      for (String[] v : videos) {
        cursor.addRow(new Object[] {v[0], v[1], "video/mp4", 0, 0, 0, new File(v[0]).length()});
      }
      return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private ActivityController<VideoSelectionActivity> start(String[]... videos) {
    MediaProvider.videos = videos;
    Robolectric.setupContentProvider(MediaProvider.class, "media");
    ActivityController<VideoSelectionActivity> controller =
        Robolectric.buildActivity(VideoSelectionActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  /** The grid's rows, each a line of item views. */
  private static List<ViewGroup> rows(VideoSelectionActivity activity) {
    // Both casts assume view groups: the grid's first child, whose first child holds one group per
    // row.
    ViewGroup list = (ViewGroup) ((ViewGroup) activity.videoRecyclerView.getChildAt(0)).getChildAt(0);
    List<ViewGroup> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) rows.add((ViewGroup) list.getChildAt(i));
    return rows;
  }

  private static void tap(View item) {
    // The click goes to the item's iv_image, not to the item view.
    item.findViewById(R.id.iv_image).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void albumsFillSpinnerAndGridAndTapOpensTrim() throws Exception {
    String[] v = new String[4];
    for (int i = 0; i < 4; i++) v[i] = TestMedia.video(tmp.newFile(i + ".mp4"), 1).getPath();
    // Three Trips videos and one Pets video.
    ActivityController<VideoSelectionActivity> controller =
        start(new String[] {v[0], "Trips"}, new String[] {v[1], "Pets"}, new String[] {v[2], "Trips"}, new String[] {v[3], "Trips"});
    VideoSelectionActivity activity = controller.get();
    Adapter names = activity.albumSpinner.getAdapter();
    assertEquals(3, names.getCount());
    assertEquals("All videos", names.getItem(0));
    // Albums after All videos may come in either order, so they are compared as a set.
    assertEquals(new HashSet<>(Arrays.asList("Trips", "Pets")), new HashSet<>(Arrays.asList(names.getItem(1), names.getItem(2))));
    List<ViewGroup> rows = rows(activity);
    assertEquals(2, rows.size());
    // Four videos fill rows of three and one.
    assertEquals(3, rows.get(0).getChildCount());
    assertEquals(1, rows.get(1).getChildCount());

    // Picks whichever index holds Pets.
    activity.albumSpinner.setSelection(names.getItem(1).equals("Pets") ? 1 : 2);
    shadowOf(Looper.getMainLooper()).idle();
    rows = rows(activity);
    assertEquals(1, rows.size());
    assertEquals(1, rows.get(0).getChildCount());

    View item = rows.get(0).getChildAt(0);
    tap(item);
    Intent trim = shadowOf(activity).getNextStartedActivity();
    assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
    // Pets holds only v[1].
    assertEquals(v[1], Parcels.unwrap(trim.getParcelableExtra("create_video_path")));
    tap(item);
    // A second tap on the same screen starts nothing; after pause and resume a tap works again.
    assertNull(shadowOf(activity).getNextStartedActivity());
    controller.pause().resume();
    tap(item);
    assertNotNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void videoWithoutAlbumIsListedUnderItsFolderAndAdsStopWithTheScreen() throws Exception {
    File v = TestMedia.video(new File(tmp.newFolder("Camera"), "0.mp4"), 1);
    ActivityController<VideoSelectionActivity> controller = start(new String[] {v.getPath(), null});
    VideoSelectionActivity activity = controller.get();
    // With a null album, the video's folder name, Camera, becomes the album.
    assertEquals("Camera", activity.albumSpinner.getAdapter().getItem(1));

    controller.pause().stop().destroy();
    assertEquals(0, TestMedia.adLoads(activity.bannerAdView, activity.exitDialog.findViewById(R.id.adView)));
  }

  @Test
  public void noVideosLeavesAllVideosAndEmptyGrid() {
    VideoSelectionActivity activity = start().get();
    assertEquals(1, activity.albumSpinner.getAdapter().getCount());
    assertEquals("All videos", activity.albumSpinner.getAdapter().getItem(0));
    assertEquals(0, rows(activity).size());
  }
}
