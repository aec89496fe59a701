// Stand-in for the GPU video library's vibrance filter (plain: nothing is rendered).
package f.d.a.c.a;

public class L extends i_2
{
  public float i;
}
