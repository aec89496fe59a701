// Stand-in for the GPU video library's camera recorder listener.
package f.d.a.a;

public interface b_2
{
  void a(boolean flashSupported);

  void a();

  void a(Exception error);

  void c();

  void d();
}
