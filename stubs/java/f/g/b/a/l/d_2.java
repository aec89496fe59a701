// Stand-in for ExoPlayer 2's bandwidth meter.
package f.g.b.a.l;

public interface d_2
{
  long a();
}
