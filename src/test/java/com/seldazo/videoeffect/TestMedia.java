package com.seldazo.videoeffect;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdView;

import f.g.b.b.a.b_2;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: real MP4 files made with Debian's ffmpeg, waiting for background work that posts to
 * the main looper, and counting ad loads.
 */
public final class TestMedia {

  /** Writes a small MP4 (test picture and tone) of the given length in seconds. */
  public static File video(File file, int seconds) throws Exception {
    file.getParentFile().mkdirs();
    Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error",
        "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
        "-f", "lavfi", "-i", "sine=duration=" + seconds,
        "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", "-shortest",
        file.getAbsolutePath()).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed for " + file);
    return file;
  }

  /** Runs the main looper until the condition holds; fails after timeoutMs. */
  public static void await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMs;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      Thread.sleep(50);
    }
  }

  /** Ad loads that the given views start in the next 11 s, past one 10 s retry. */
  public static int adLoads(AdView... views) {
    int[] loads = {0};
    for (AdView view : views) {
      view.setAdListener(new b_2() {
        @Override
        public void a(int errorCode) {
          loads[0]++;
        }
      });
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    return loads[0];
  }

  /** Length of a media file in ms, read with ffprobe. */
  public static long durationMs(File file) throws Exception {
    Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", file.getAbsolutePath()).start();
    String out = new String(p.getInputStream().readAllBytes()).trim();
    p.waitFor();
    return (long) (Double.parseDouble(out) * 1000);
  }
}
