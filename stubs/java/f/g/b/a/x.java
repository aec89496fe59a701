// Stand-in for ExoPlayer 2's playback parameters (a type in the listener only).
package f.g.b.a;

public class x
{
}
