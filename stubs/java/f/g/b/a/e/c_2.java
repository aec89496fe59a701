// Stand-in for ExoPlayer 2's default extractors factory.
package f.g.b.a.e;

public class c_2 implements g_2
{
}
