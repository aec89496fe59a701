// Stand-in for ExoPlayer 2's player core (no picture or sound is decoded): prepare reads the real
// duration with Debian's ffprobe; the position follows the clock while playing.
package f.g.b.a;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class z
{
  private final List<b_2> listeners = new ArrayList<>();
  private boolean playWhenReady;
  private boolean ready;
  private int repeatMode;
  private long duration = -9223372036854775807L;
  private long position;
  private long since;

  void prepare(Uri uri)
  {
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
            "-of", "csv=p=0", uri.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        if (p.waitFor() != 0) throw new IOException(out);
        long ms = (long) (Double.parseDouble(out) * 1000);
        main.post(() -> {
          duration = ms;
          ready = true;
          since = SystemClock.uptimeMillis();
          for (b_2 l : listeners) l.a(playWhenReady, 3);
        });
      } catch (Exception e) {
        main.post(() -> {
          for (b_2 l : listeners) l.a(new h_2(e));
        });
      }
    }).start();
  }

  // Stops playback and drops the listeners; a later prepare result reaches no one.
  void release()
  {
    b(false);
    listeners.clear();
  }

  void seek(long ms)
  {
    position = Math.max(0, ready ? Math.min(ms, duration) : ms);
    since = SystemClock.uptimeMillis();
  }

  public void b(boolean play)
  {
    seek(getCurrentPosition());
    // Unlike ExoPlayer, changing playWhenReady here sends no state callback to the listeners.
    playWhenReady = play;
  }

  public void a(int mode)
  {
    seek(getCurrentPosition());
    repeatMode = mode;
  }

  public void a(b_2 listener)
  {
    listeners.add(listener);
  }

  public long getDuration()
  {
    return duration;
  }

  public long getCurrentPosition()
  {
    if (!ready) return position;
    long p = position + (playWhenReady ? SystemClock.uptimeMillis() - since : 0);
    // Only mode 2 loops here. ExoPlayer also loops a single item under mode 1, and it reports
    // state 4 (ended) at the end, which this stub never sends.
    return repeatMode == 2 && duration > 0 ? p % duration : Math.min(p, duration);
  }

  public interface b_2
  {
    void a(f.g.b.a.h.B trackGroups, f.g.b.a.j.j_2 trackSelections);

    void a(h_2 error);

    void b(boolean shuffleModeEnabled);

    void a(boolean isLoading);

    void a(boolean playWhenReady, int playbackState);

    void b(int repeatMode);

    void a(H timeline, Object manifest, int reason);

    void a(x playbackParameters);

    void a();

    void a(int reason);
  }
}
