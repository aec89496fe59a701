/*
 * Robolectric tests of the editing screen, which start() opens on a 4 s test video whose path goes
 * in the create_video_path extra. click() runs the main looper after each tap so that the next tap
 * is taken. items() digs two levels into effectsRecyclerView for the item views that tapEach
 * checks one by one. The tests walk both item lists, export with Done and check the intent for
 * SaveVideoActivity, and cover the gallery, a return from it and the back dialog.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.TestMedia;
import common.util.MediaScanner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import video.filters.EffectType;
import video.filters.FilterType;

/** Effects and export. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private File video;
  private MainActivity activity;
  /**
   * Kept so a test can drive the lifecycle past setup, as galleryOpensSelectionAndBackAsks does
   * with pause, resume, stop and destroy.
   */
  private ActivityController<MainActivity> controller;

  @Before
  public void start() throws Exception {
    // Four seconds long; doneExportsAndAsksToSave expects the export to keep this same duration.
    video = TestMedia.video(tmp.newFile("in.mp4"), 4);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("create_video_path", Parcels.wrap(video.getPath())).putExtra("trim_video", false);
    // setup() takes the activity through create, start and resume, so its views and player exist
    // before any test runs.
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    activity = controller.get();
  }

  // ButterKnife takes one click per main-looper pass, as taps come.
  private void click(View view) {
    view.performClick();
    // idle() runs only tasks already due; delayed ones stay queued, which is why the export test
    // advances the clock with idleFor.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void click(int id) {
    click(activity.findViewById(id));
  }

  private ViewGroup items() {
    // Both casts assume view groups: the first child of the recycler view, and its first child,
    // whose children are the item views.
    ViewGroup scroller = (ViewGroup) activity.effectsRecyclerView.getChildAt(0);
    return (ViewGroup) scroller.getChildAt(0);
  }

  // Taps every item: it alone is marked and its filter is set on the player view.
  private void tapEach(int count, IntFunction<Object> filter) {
    assertEquals(View.VISIBLE, activity.effectsRecyclerView.getVisibility());
    // Every item must be a laid-out child at the same time, for example all 33 effects, or the
    // index loop below would miss some.
    assertEquals(count, items().getChildCount());
    int accent = activity.getColor(R.color.colorAccent);
    for (int i = 0; i < count; i++) {
      click(items().getChildAt(i));
      for (int j = 0; j < count; j++) {
        View card = items().getChildAt(j).findViewById(R.id.cv_back_ground);
        // Exactly the tapped card has the accent colour: after tapping item 2, only j == 2 gives
        // true; the cast requires a ColorDrawable background.
        assertEquals(i == j, ((ColorDrawable) card.getBackground()).getColor() == accent);
      }
      assertEquals(filter.apply(i).getClass(), activity.currentFilter.getClass());
    }
  }

  @Test
  public void effectsAndGlitchListsSetFilters() {
    View glView = ((ViewGroup) activity.findViewById(R.id.mv_video_player)).getChildAt(0);
    assertSame(activity.glView, glView);
    assertEquals(View.VISIBLE, activity.playerLayout.getVisibility());

    // ll_effects toggles the list: the second tap hides it and the third shows it again, as
    // tapEach requires.
    click(R.id.ll_effects);
    click(R.id.ll_effects);
    assertEquals(View.GONE, activity.effectsRecyclerView.getVisibility());
    click(R.id.ll_effects);
    tapEach(33, i -> FilterType.createFilter(activity.filterItems.get(i), activity));

    // The glitch button swaps in the 25 glitch items without the effects list being hidden first.
    click(R.id.ll_glitch);
    tapEach(25, i -> EffectType.createEffect(activity.glitchItems.get(i)));
    click(R.id.ll_glitch);
    assertEquals(View.GONE, activity.effectsRecyclerView.getVisibility());
  }

  @Test
  public void doneExportsAndAsksToSave() throws Exception {
    // mode is static; it starts as PREVIEW so the last assertion proves that Done switched it to
    // SAVE.
    SaveVideoActivity.mode = SaveVideoActivity.Mode.PREVIEW;
    click(R.id.ll_glitch);
    // Index 7 comes back as the adapter_position extra.
    click(items().getChildAt(7));
    click(R.id.iv_pause);
    assertEquals(View.GONE, activity.pauseBtn.getVisibility());
    assertEquals(View.VISIBLE, activity.playBtn.getVisibility());
    click(R.id.iv_play);
    assertEquals(View.VISIBLE, activity.pauseBtn.getVisibility());
    assertEquals(View.GONE, activity.playBtn.getVisibility());

    List<Float> shown = new ArrayList<>();
    // Records progressView.l each time B is called, so the highest value seen can be checked after
    // the export.
    activity.progressView.B = state -> shown.add(activity.progressView.l);
    click(R.id.cv_done);
    assertEquals(View.GONE, activity.pauseBtn.getVisibility());
    // Waits up to 20 000 ms; peek leaves the intent queued for the checks below.
    TestMedia.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);
    // The export has ended: past the dialog's 1 s delay, nothing is left over the editor.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(activity.progressDialog.isShowing());

    assertEquals(100f, Collections.max(shown), 0f);
    File out = new File(MediaScanner.getStorageDir(activity) + "a.mp4");
    assertEquals(TestMedia.durationMs(video), TestMedia.durationMs(out));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(SaveVideoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(out.getPath(), Parcels.unwrap(next.getParcelableExtra("create_video_path")));
    assertEquals(7, next.getIntExtra("adapter_position", -1));
    assertEquals(SaveVideoActivity.Mode.SAVE, SaveVideoActivity.mode);
  }

  @Test
  public void galleryOpensSelectionAndBackAsks() {
    click(R.id.ll_gallery);
    assertEquals(VideoSelectionActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Back from it: still one player view, and one tap on play starts the paused video.
    controller.pause().resume();
    assertEquals(1, ((ViewGroup) activity.findViewById(R.id.mv_video_player)).getChildCount());
    click(R.id.iv_play);
    assertEquals(View.VISIBLE, activity.pauseBtn.getVisibility());

    click(R.id.ib_back);
    assertTrue(activity.goBackDialog.isShowing());
    activity.goBackDialog.findViewById(R.id.bt_cancel).performClick();
    assertFalse(activity.goBackDialog.isShowing());
    assertFalse(activity.isFinishing());
    click(R.id.ib_back);
    activity.goBackDialog.findViewById(R.id.bt_yes).performClick();
    assertTrue(activity.isFinishing());
    // Once the screen is gone, no ad retry is left.
    controller.pause().stop().destroy();
    assertEquals(0, TestMedia.adLoads(activity.bannerAdView, activity.goBackDialog.findViewById(R.id.adView),
        activity.progressDialog.findViewById(R.id.adView)));
  }
}
