// Stand-in for the GPU video library's haze filter (plain: nothing is rendered).
package f.d.a.c.a;

public class o extends i_2
{
  public float j;
}
