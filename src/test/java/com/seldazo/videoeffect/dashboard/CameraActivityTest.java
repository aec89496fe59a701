/*
 * Walks the camera screen through a whole session: controls before recording, two takes with a
 * filter and a glitch, the save screen opening after each, and leaving with confirmation.
 * ShadowRecorder replaces method a of m and keeps its argument, which filter() reads back. run
 * advances the main looper alongside wall-clock time, because a take finishes through work posted
 * to the looper while a child ffmpeg process writes the file.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seldazo.videoeffect.R;
import com.seldazo.videoeffect.TestMedia;

import f.d.a.a.m;
import f.d.a.a.n;
import f.d.a.c.a.i_2;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.filters.EffectType;
import video.filters.FilterSurfaceView;
import video.filters.FilterType;

/**
 * instrumentedPackages makes Robolectric instrument f.d.a.a, which the shadow needs to take effect
 * on m.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "f.d.a.a", shadows = CameraActivityTest.ShadowRecorder.class)
public class CameraActivityTest {
  // Keeps the filter the screen puts on the recorder (the stand-in drops it).
  @Implements(m.class)
  public static class ShadowRecorder {
    i_2 filter;

    @Implementation
    protected void a(i_2 filter) {
      this.filter = filter;
    }
  }

  /**
   * Set by the test and read by the helpers tap, icon, items and filter.
   */
  private CameraActivity activity;
  private ActivityController<CameraActivity> controller;

  @Test
  public void recordsWithEffectsAndOpensTheSaveScreen() throws Exception {
    // Starting in PREVIEW makes the SAVE checks after each take show that the screen itself set
    // the static mode.
    SaveVideoActivity.mode = SaveVideoActivity.Mode.PREVIEW;
    controller = Robolectric.buildActivity(CameraActivity.class).setup();
    activity = controller.get();
    // Robolectric leaves the window GONE; a shown window lets the chronometer tick.
    activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    FrameLayout frame = activity.findViewById(R.id.wrap_view);
    // The preview is a single FilterSurfaceView inside wrap_view.
    assertTrue(frame.getChildCount() == 1 && frame.getChildAt(0) instanceof FilterSurfaceView);

    // Before recording: effect tabs refuse, flash toggles its icon, switch reopens the other lens.
    tap(R.id.ll_effects);
    // Two taps, two toasts: both tabs refuse with the same text while not recording, and the
    // effects list stays hidden.
    tap(R.id.ll_glitch);
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Please starting recording", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, activity.effectsRecyclerView.getVisibility());
    tap(R.id.ib_flash);
    assertEquals(R.drawable.ic_flash_off, icon());
    tap(R.id.ib_flash);
    assertEquals(R.drawable.ic_flash_on, icon());
    // Keeps the back-lens recorder to show that switching builds a new recorder but reuses the
    // same surface view.
    m back = activity.recorder;
    tap(R.id.ib_switch_camera);
    assertEquals(n.FRONT, activity.facing);
    assertNotSame(back, activity.recorder);
    assertSame(activity.glSurfaceView, frame.getChildAt(0));
    // Back, then Cancel, leaves the screen ready to record.
    tap(R.id.ib_back);
    // Cancel in the go-back dialog leaves the activity running.
    activity.goBackDialog.findViewById(R.id.bt_cancel).performClick();

    // A take stopped with Record, with a filter and then a glitch on the recorder.
    long start = System.currentTimeMillis();
    // Timing starts just before Record so the file's length can be compared with the take.
    tap(R.id.ll_record);
    assertEquals("Stop", activity.recordingText.getText().toString());
    assertEquals(View.VISIBLE, activity.doneCard.getVisibility());
    tap(R.id.ib_flash);
    assertEquals(R.drawable.ic_flash_on, icon());
    tap(R.id.ll_effects);
    // The filter list has one item per FilterType and the glitch list one per EffectType; after
    // tapping item 3 and then item 2, the recorder must hold an object of the class the factory
    // makes for that type.
    assertEquals(FilterType.values().length, items().getChildCount());
    items().getChildAt(3).performClick();
    assertEquals(FilterType.createFilter(FilterType.values()[3], activity).getClass(), filter().getClass());
    tap(R.id.ll_glitch);
    assertEquals(EffectType.values().length, items().getChildCount());
    items().getChildAt(2).performClick();
    assertEquals(EffectType.createEffect(EffectType.values()[2]).getClass(), filter().getClass());
    // Two seconds of looper time move the chronometer off 00:00.
    run(2000);
    assertNotEquals("00:00", activity.chronometer.getText().toString());
    tap(R.id.ll_record);
    // take is wall time, and the file's length must be within 1000 ms of it.
    long take = System.currentTimeMillis() - start;
    assertEquals("Record", activity.recordingText.getText().toString());
    File out = saveScreenOpens(2);
    assertEquals(take, TestMedia.durationMs(out), 1000);

    // After switching back, a take ended with Done.
    tap(R.id.ib_switch_camera);
    assertEquals(n.BACK, activity.facing);
    tap(R.id.ll_record);
    run(1000);
    // This take ends with the Done card instead of the Record button.
    tap(R.id.cv_done);
    saveScreenOpens(2);

    // Back shows a confirm dialog; Yes starts HomeActivity and finishes the screen.
    activity.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
    assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
    // Once the screen is gone, no ad retry is left.
    controller.pause().stop().destroy();
    // adLoads listens on the banner and both dialogs' ad views for 11 s of looper time, and the
    // count must be zero.
    assertEquals(0, TestMedia.adLoads(activity.bannerAdView, activity.goBackDialog.findViewById(R.id.adView),
        activity.creatingDialog.findViewById(R.id.adView)));
  }

  /**
   * Waits for every ffmpeg child process to end, then runs a second of looper time, then waits for
   * the creating dialog to close. Checks that the dialog was shown, its progress reached 100, and
   * the save intent carries SAVE mode, the given adapter_position and an output file named
   * filterpath.mp4.
   */
  private File saveScreenOpens(int position) throws Exception {
    // The recorder's file is complete within the app's 1 s wait on a device; here ffmpeg may lag.
    TestMedia.await(() -> ProcessHandle.current().descendants()
        .noneMatch(p -> p.info().command().orElse("").endsWith("ffmpeg")), 10000);
    run(1000);
    TestMedia.await(() -> !activity.creatingDialog.isShowing(), 10000);
    assertTrue(ShadowDialog.getShownDialogs().contains(activity.creatingDialog));
    assertEquals(100f, activity.progressView.l, 0);
    Intent save = shadowOf(activity).getNextStartedActivity();
    assertEquals(SaveVideoActivity.class.getName(), save.getComponent().getClassName());
    assertEquals(SaveVideoActivity.Mode.SAVE, SaveVideoActivity.mode);
    assertEquals(position, save.getIntExtra("adapter_position", -1));
    // The path is wrapped with Parceler, as in the album screen's intent.
    File out = new File((String) Parcels.unwrap(save.getParcelableExtra("create_video_path")));
    assertEquals("filterpath.mp4", out.getName());
    return out;
  }

  private void tap(int id) throws InterruptedException {
    activity.findViewById(id).performClick();
    run(100);
  }

  // Runs the main looper with its clock in step with real time (the recorder's ffmpeg runs in it).
  private static void run(long ms) throws InterruptedException {
    // Sleeps 20 ms at a time and advances the looper clock by the real time that passed, so looper
    // delays keep pace with the outside process; for ms of 0 or less nothing runs.
    for (long last = System.currentTimeMillis(), end = last + ms; last < end; ) {
      Thread.sleep(20);
      long now = System.currentTimeMillis();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
      last = now;
    }
  }

  private int icon() {
    // The resource id the flash icon was created from, as kept by the shadow drawable.
    return shadowOf(activity.flashButton.getDrawable()).getCreatedFromResId();
  }

  private ViewGroup items() {
    // The first child of the recycler's first child holds the item views.
    return (ViewGroup) ((ViewGroup) activity.effectsRecyclerView.getChildAt(0)).getChildAt(0);
  }

  private i_2 filter() {
    // Shadow.extract gives the ShadowRecorder bound to the current recorder, so a new recorder
    // after a switch starts with a null filter.
    return ((ShadowRecorder) Shadow.extract(activity.recorder)).filter;
  }
}
