// Stand-in for ExoPlayer 2's media source.
package f.g.b.a.h;

import android.net.Uri;

public interface j_2
{
  Uri a();
}
