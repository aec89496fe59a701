// Stand-in for ExoPlayer 2's playback error.
package f.g.b.a;

public class h_2 extends Exception
{
  h_2(Throwable cause)
  {
    super(cause);
  }
}
