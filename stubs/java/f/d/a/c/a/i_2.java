// Stand-in for the GPU video library's GL filter base (plain: nothing is rendered).
package f.d.a.c.a;

public class i_2
{
  public i_2()
  {
  }

  public i_2(String vertex, String fragment)
  {
  }

  public void a()
  {
  }

  public int a(String uniform)
  {
    return -1;
  }
}
