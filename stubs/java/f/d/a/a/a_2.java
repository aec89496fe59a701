// Stand-in for the GPU video library's camera handler (plain: there is no camera device, so the
// touch-focus, flash and autofocus messages 3, 4 and 5 do nothing).
package f.d.a.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 extends Handler
{
  public int a;
  public int b;
  public float c;
  public float d;

  public a_2()
  {
    super(Looper.getMainLooper());
  }
}
