// Stand-in for the GPU video library's filter group (plain: nothing is rendered).
package f.d.a.c.a;

public class j_2 extends i_2
{
  public j_2(i_2... filters)
  {
  }
}
