// Stand-in for the GPU video library's gamma filter (plain: nothing is rendered).
package f.d.a.c.a;

public class k_2 extends i_2
{
  public float i;
}
