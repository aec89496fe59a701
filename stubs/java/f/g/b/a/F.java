// Stand-in for ExoPlayer 2's SimpleExoPlayer: the player core z does the work.
package f.g.b.a;

import android.content.Context;

import f.g.b.a.h.j_2;
import f.g.b.a.j.k_2;

public class F
{
  public final z b = new z();

  public F(Context context, k_2 trackSelector)
  {
  }

  public void a(j_2 source, boolean resetPosition, boolean resetState)
  {
    b.prepare(source.a());
  }

  public void a(long positionMs)
  {
    b.seek(positionMs);
  }

  public void release()
  {
    b.release();
  }
}
