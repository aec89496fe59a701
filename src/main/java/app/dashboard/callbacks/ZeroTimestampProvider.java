package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import f.g.b.a.l.d_2;

/**
 * Always returns 0. The activity argument is never used.
 */
public class ZeroTimestampProvider implements d_2 {
  public ZeroTimestampProvider(SaveVideoActivity activity) {
  }

  @Override
  public long a() {
    return 0;
  }
}
