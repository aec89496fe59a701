/*
 * Implementation of d_2 whose a() returns 0 on every call; the MainActivity argument is never
 * stored.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.MainActivity;

import f.g.b.a.l.d_2;

public class MainBandwidthMeter implements d_2 {
  public MainBandwidthMeter(MainActivity activity) {
  }

  @Override
  public long a() {
    return 0;
  }
}
