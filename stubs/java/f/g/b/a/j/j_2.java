// Stand-in for ExoPlayer 2's track selection array (a type in the listener only).
package f.g.b.a.j;

public class j_2
{
}
