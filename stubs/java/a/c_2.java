// Stand-in for the FFmpeg wrapper's editing callback.
package a;

public interface c_2
{
  void a();

  void a(float progress);

  void onSuccess();
}
