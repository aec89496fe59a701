// Stand-in for the GPU video library's contrast filter (plain: nothing is rendered).
package f.d.a.c.a;

public class f_2 extends i_2
{
  public float i;
}
