// Stand-in for the GPU video library's composer settings (see j_2 for the work).
package f.d.a.b;

import java.util.concurrent.ExecutorService;

import f.d.a.c.a.i_2;

public class k_2
{
  public final String a;
  public final String b;
  public i_2 d;
  public f_2 j;
  public boolean g;
  public boolean m;
  public boolean n;
  public a_2 i;
  public ExecutorService o;

  public k_2(String src, String dest)
  {
    a = src;
    b = dest;
  }

  public interface a_2
  {
    void a();

    void a(double progress);

    void a(Exception error);
  }
}
