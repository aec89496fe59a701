// Stand-in for the GPU video library's brightness filter (plain: nothing is rendered).
package f.d.a.c.a;

public class c_2 extends i_2
{
  public float i;
}
