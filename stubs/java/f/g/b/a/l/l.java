// Stand-in for ExoPlayer 2's default data source factory.
package f.g.b.a.l;

import android.content.Context;

public class l
{
  public l(Context context, String userAgent)
  {
  }
}
