/*
 * Implements d_2 with an a() that always returns 0 and keeps no state.
 */
package app.dashboard.callbacks;

import com.seldazo.videoeffect.dashboard.SaveVideoActivity;

import f.g.b.a.l.d_2;

public class SaveVideoBandwidthMeter implements d_2 {
  public SaveVideoBandwidthMeter(SaveVideoActivity activity) {
  }

  @Override
  public long a() {
    return 0;
  }
}
