// Stand-in for the FFmpeg wrapper's callback adapter: hands each call to the callback on the main looper.
package a;

import android.os.Handler;
import android.os.Looper;

public class a_2 implements c_2
{
  private final c_2 callback;
  private final Handler main = new Handler(Looper.getMainLooper());

  public a_2(c_2 callback)
  {
    this.callback = callback;
  }

  @Override
  public void a()
  {
    main.post(callback::a);
  }

  @Override
  public void a(float progress)
  {
    main.post(() -> callback.a(progress));
  }

  @Override
  public void onSuccess()
  {
    main.post(callback::onSuccess);
  }
}
