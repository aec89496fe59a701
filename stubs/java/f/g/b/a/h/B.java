// Stand-in for ExoPlayer 2's track group array (a type in the listener only).
package f.g.b.a.h;

public class B
{
}
