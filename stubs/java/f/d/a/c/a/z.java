// Stand-in for the GPU video library's RGB filter (plain: nothing is rendered).
package f.d.a.c.a;

public class z extends i_2
{
  public float i;
}
