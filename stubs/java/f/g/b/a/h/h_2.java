// Stand-in for ExoPlayer 2's extractor media source: the player probes its Uri itself.
package f.g.b.a.h;

import android.net.Uri;

import f.g.b.a.e.g_2;

public class h_2 implements j_2
{
  private final Uri uri;

  public h_2(Uri uri, Object dataSourceFactory, g_2 extractorsFactory, Object eventHandler, Object eventListener)
  {
    this.uri = uri;
  }

  @Override
  public Uri a()
  {
    return uri;
  }
}
