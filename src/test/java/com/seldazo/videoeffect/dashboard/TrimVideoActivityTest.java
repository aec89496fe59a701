/*
 * Robolectric tests of the trimming screen. start() makes a test video of the given length, opens
 * the activity on its path and waits until rangeInitialized is set. drag() presses the range bar
 * at one percent of its width and then moves and releases at another. One test trims a 20 s video
 * after moving both thumbs, meeting the 2 s minimum on the way. The other checks the 90 s middle
 * window picked for a 180 s video and the failure toast for a broken file.
 */
package com.seldazo.videoeffect.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.seldazo.videoeffect.R;
import common.util.MediaScanner;
import com.seldazo.videoeffect.TestMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Trim a video. */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private TrimVideoActivity start(int seconds) throws Exception {
    File video = TestMedia.video(tmp.newFile("in.mp4"), seconds);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimVideoActivity.class)
        .putExtra("create_video_path", Parcels.wrap(video.getPath()));
    TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class, intent).setup().get();
    // Polls for up to 20 000 ms; the start, end and duration values are asserted only after this.
    TestMedia.await(() -> activity.rangeInitialized, 20000);
    return activity;
  }

  private static String selection(TrimVideoActivity activity) {
    return activity.selectionTextView.getText().toString();
  }

  // ButterKnife takes one click per main-looper pass, as taps come.
  private static void click(TrimVideoActivity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void drag(View bar, float fromPercent, float toPercent) {
    // One percent of the bar in pixels: a 1000 px bar gives 10, so 90 % lands at x 900.
    float step = bar.getWidth() / 100f;
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    for (int action : actions) {
      // DOWN lands at fromPercent, MOVE and UP at toPercent, all at y 5.
      float x = (action == MotionEvent.ACTION_DOWN ? fromPercent : toPercent) * step;
      bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 5, 0));
    }
  }

  @Test
  public void shortVideoIsSelectedWholeThenDraggedAndTrimmed() throws Exception {
    VideoSelectionActivity.selectionMode = VideoSelectionActivity.VideoMode.NewVideo;
    TrimVideoActivity activity = start(20);
    assertEquals("00:20 Sec", selection(activity));
    assertEquals(0, activity.startTime);
    assertEquals(activity.duration, activity.endTime);
    assertEquals(20000, activity.duration, 1000);

    click(activity, R.id.iv_pause);
    assertEquals(View.GONE, activity.pauseBtn.getVisibility());
    assertEquals(View.VISIBLE, activity.playBtn.getVisibility());
    click(activity, R.id.iv_play);
    assertEquals(View.VISIBLE, activity.pauseBtn.getVisibility());
    assertEquals(View.GONE, activity.playBtn.getVisibility());

    // End thumb to the middle, then the start thumb to 40 %: 2 s, too short.
    drag(activity.rangeSeekBarView, 90, 50);
    assertEquals("00:10 Sec", selection(activity));
    drag(activity.rangeSeekBarView, 10, 40);
    // 40 % to 50 % of 20 s is 8 s to 10 s, so 2 s.
    assertEquals("00:02 Sec", selection(activity));
    // Moving the start thumb seeks the player to the new start.
    assertEquals(activity.startTime, activity.player.b.getCurrentPosition());
    File trimmed = new File(MediaScanner.getStorageDir(activity) + "trimmedVideo.mp4");
    click(activity, R.id.cv_done);
    assertEquals("Please select video duration longer than 2 seconds", ShadowToast.getTextOfLatestToast());
    // ffmpegArgs stays null, so no trim was started.
    assertNull(activity.ffmpegArgs);
    assertFalse(trimmed.exists());

    // The touch at 5 % moves the start thumb to 20 %: 20 % to 50 % of 20 s is 4 s to 10 s, so 6 s.
    drag(activity.rangeSeekBarView, 5, 20);
    assertEquals("00:06 Sec", selection(activity));
    assertEquals(activity.startTime, activity.player.b.getCurrentPosition());
    click(activity, R.id.cv_done);
    assertEquals("Trimming video…",
        ((TextView) activity.progressDialog.findViewById(R.id.tv_progress_title)).getText().toString());
    TestMedia.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 30000);
    // The work has ended: past the dialog's 1 s delay, nothing is left over the screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(activity.progressDialog.isShowing());

    assertEquals("Video trimmed successfully", ShadowToast.getTextOfLatestToast());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(trimmed.getPath(), Parcels.unwrap(next.getParcelableExtra("create_video_path")));
    // Output length must be within 1 s of the selection, about 6000 ms here.
    assertEquals(activity.endTime - activity.startTime, TestMedia.durationMs(trimmed), 1000);
  }

  @Test
  public void longVideoSelectsMiddleWindowAndFailedTrimSaysSo() throws Exception {
    TrimVideoActivity activity = start(180);
    // A 180 s video gets a 90 s window centred on its middle: 180 000 ms gives start 45 000 and
    // end 135 000.
    assertEquals("01:30 Sec", selection(activity));
    assertEquals(activity.duration / 2 - 45000, activity.startTime);
    assertEquals(activity.duration / 2 + 45000, activity.endTime);
    assertEquals(activity.startTime, activity.player.b.getCurrentPosition(), 500);

    // Overwriting the selected file with three bytes makes the trim fail.
    Files.write(new File(activity.selectedPath).toPath(), new byte[] {1, 2, 3});
    click(activity, R.id.cv_done);
    TestMedia.await(() -> "Trimming video Failed".equals(ShadowToast.getTextOfLatestToast()), 30000);
    // A failed trim starts no next screen.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
