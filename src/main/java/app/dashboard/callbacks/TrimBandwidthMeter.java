/*
 * Implements d_2 with a() always returning 0L; the activity passed to the constructor is not kept.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.TrimVideoActivity;

import f.g.b.a.l.d_2;

public class TrimBandwidthMeter implements d_2 {

  public TrimBandwidthMeter(TrimVideoActivity activity) {
  }

  @Override
  public long a() {
    return 0L;
  }
}
