// Stand-in for ExoPlayer 2's default track selector.
package f.g.b.a.j;

public class d_2 extends k_2
{
  public d_2(a_2.a_3 trackSelectionFactory)
  {
  }
}
