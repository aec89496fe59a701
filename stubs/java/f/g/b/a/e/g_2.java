// Stand-in for ExoPlayer 2's extractors factory.
package f.g.b.a.e;

public interface g_2
{
}
