// Stand-in for the GPU video library's sharpen filter (plain: nothing is rendered).
package f.d.a.c.a;

public class C extends i_2
{
  public float k;
}
