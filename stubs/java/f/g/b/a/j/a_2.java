// Stand-in for ExoPlayer 2's adaptive track selection and its factory.
package f.g.b.a.j;

import f.g.b.a.l.d_2;

public class a_2
{
  public static class a_3
  {
    public a_3(d_2 bandwidthMeter)
    {
    }
  }
}
