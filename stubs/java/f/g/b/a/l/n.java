// Stand-in for ExoPlayer 2's HTTP data source factory.
package f.g.b.a.l;

public class n
{
  public n(String userAgent, Object listener)
  {
  }
}
