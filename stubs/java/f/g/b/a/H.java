// Stand-in for ExoPlayer 2's timeline (a type in the listener only).
package f.g.b.a;

public class H
{
}
