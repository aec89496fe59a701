// Stand-in for ExoPlayer 2's track selector.
package f.g.b.a.j;

public class k_2
{
}
